/*
 * Renders the tag-editing panel of a bottom sheet as a composable: a header with a title and a
 * close icon, a scrollable list of editable tag rows, an add button and a full-width save button.
 * The tag list is held in a MutableState wrapping a SnapshotStateList, so both replacing the list
 * and mutating it recompose the rows. Every click or edit builds a closure object from the current
 * arguments and invokes it at once. The scope and sheet state go only to the close and save
 * actions, and the view model goes only to the delete and save actions.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Has no constructor parameters; all inputs arrive through invoke, so an instance is called like a
 * function, e.g. AddOrEditMerchandiseBottomSheetContent()(scope, sheetState, tags, viewModel).
 */
class AddOrEditMerchandiseBottomSheetContent(

    ) {
    //编辑标签的底部弹窗内容
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(
        scope: CoroutineScope,
        sheetState: BottomSheetScaffoldState,
        shopItemTagList: MutableState<SnapshotStateList<ValueEntity>>,
        viewModel: AddOrEditMerchandiseViewModel
    ) {
        // The outer column fills the sheet. Because the inner list takes weight(1f), the header
        // and the save button stay fixed while only the rows scroll.
        Column(
            Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //header

            Row(
                Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // With SpaceBetween across three children, this empty box holds the start slot, so
                // the title lands in the middle slot and the close icon at the end. Without it the
                // title would move to the left edge.
                Box(Modifier)
                Text(text = "编辑标签", color = text_color, fontSize = 16.sp)


                Image(
                    painter = painterResource(R.drawable.ic_multiply),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable { AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x1x1(scope, sheetState)() }
                        .padding(16.dp)
                )

            }

            //标签列表

            Column(

                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Rows are emitted in list order without keys, so composition state is matched by
                // position. The delete action receives the entity itself, while the edit action
                // receives its index.
                shopItemTagList.value.forEachIndexed { index, it ->
                    Column() {


                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start

                        ) {
                            // Hands the tapped entry, the view model and the list holder to the
                            // delete closure; nothing here removes the row directly.
                            Button(onClick = {
                                AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x2x1x1x1x1(
                                    it,
                                    viewModel,
                                    shopItemTagList
                                )()

                            }, modifier = Modifier, colors = ButtonDefaults.buttonColors(
                                backgroundColor = white
                            ), contentPadding = PaddingValues(horizontal = 2.dp, vertical = 8.dp)) {
                                Image(
                                    painter = painterResource(R.drawable.ic_multiply),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = 5.dp)
                                        .size(15.dp)
                                )

                            }


                            // The field shows it.title, so the text seen after typing depends on
                            // what the edit closure writes back into the list at this index.
                            EditText(
                                value = it.title, modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 10.dp),
                                onValueChange = { editString ->
                                    AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x2x1x1x1x2x1(index, shopItemTagList)(editString)

                                }
                            )

                        }

                        Divider()
                    }

                }
                // Sits inside the scrolling column after the last row, so it scrolls with the
                // list; when the list is empty it is the only item shown there.
                Button(
                    onClick = { AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x2x2x1(shopItemTagList)() }, modifier = Modifier,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = white
                    ), contentPadding = PaddingValues(horizontal = 2.dp, vertical = 8.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = ""
                    )
                }

            }
            Spacer(Modifier.height(16.dp))


            // Only this action receives all four inputs. The 60dp side padding narrows the rounded
            // button to the middle of the sheet.
            Button(
                onClick = {
                    AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x3(
                        viewModel,
                        shopItemTagList,
                        scope,
                        sheetState
                    )()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 60.dp, end = 60.dp, top = 0.dp, bottom = 20.dp),
                shape = CircleShape
            ) {
                Text(text = "保 存")

            }

        }

    }
}
