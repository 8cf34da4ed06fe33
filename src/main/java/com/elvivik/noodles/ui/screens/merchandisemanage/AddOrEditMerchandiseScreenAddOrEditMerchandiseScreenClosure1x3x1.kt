/*
 * Renders the tag-picking sheet body as a composable function object, built from the item state,
 * the tag list state, a coroutine scope and the sheet scaffold state. A header row shows a title
 * and a close icon. A checkbox group lists the tags and marks the item's selected ones. A rounded
 * button sits at the bottom. The scope and scaffold state are handed to the close icon's and
 * button's click handlers, and the item state to the selection handler.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.ui.components.RowCheckboxGroup
import com.elvivik.noodles.ui.theme.text_color

import kotlinx.coroutines.CoroutineScope

// Bottom sheet content for picking the item's tags.
@OptIn(ExperimentalMaterialApi::class)
class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x3x1(
    private val shopItem: MutableState<ShopItemEntity>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val shopItemTagList: MutableState<SnapshotStateList<ValueEntity>>,
) : @Composable () -> Unit {
    /**
     * Reads shopItem.value and shopItemTagList.value during composition, so changes to either
     * state recompose this sheet.
     */
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty, unsized Box as the first child lets SpaceBetween place the title
                // between it and the close icon.
                Box(modifier = Modifier)
                Text(
                    text = "选择标签", color = text_color, fontSize = 16.sp
                )
                // The clickable comes before padding(16.dp), so the tappable area includes the
                // padding around the icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_multiply),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x3x1x1x1x1(coroutineScope, bottomSheetScaffoldState)).padding(16.dp)
                )
            }

            // A null tagIdList becomes a new empty ArrayList, so nothing shows as selected.
            RowCheckboxGroup(
                selectedOptions = shopItem.value.tagIdList ?: ArrayList(),
                chipItemList = shopItemTagList.value,
                onOptionSelected = remember(shopItem) {
                    // Keyed on the shopItem state object, so the handler is kept across
                    // recompositions and only rebuilt if another state instance is passed in.
                    AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x3x1x1x2x1(shopItem)
                },
            )

            Spacer(modifier = Modifier.height(16.dp))
            // The button's handler gets the same scope and scaffold state as the close icon's
            // handler.
            Button(
                onClick =
                AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x3x1x1x3(coroutineScope, bottomSheetScaffoldState),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 60.dp, end = 60.dp, bottom = 20.dp),
                shape = CircleShape
            ) {
                ComposableSingletonsAddOrEditMerchandiseScreenKtClosure11.content(this)
            }

        }

    }

}
