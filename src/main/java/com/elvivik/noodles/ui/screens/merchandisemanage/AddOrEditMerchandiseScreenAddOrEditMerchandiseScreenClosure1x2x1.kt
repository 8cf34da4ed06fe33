/*
 * Builds the content of a bottom sheet for editing each SKU of a shop item. The content has a
 * header with a title and a close icon, a scrollable list with one card per entry in shopItem's
 * skuList, and a save button at the bottom. The shared shopItem state is read to draw the list and
 * is handed, together with the row index, to the price and stock change handlers. The close icon
 * and save button handlers each receive only the coroutine scope and the sheet state.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.text_bg
import com.elvivik.noodles.ui.theme.text_color

import kotlinx.coroutines.CoroutineScope

// Bottom sheet content listing every SKU with editable price and stock
internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val shopItem: MutableState<ShopItemEntity>
) : @Composable () -> Unit {

    /**
     * Each recomposition reads shopItem.value, so a new ShopItemEntity assigned to that state
     * redraws the whole list.
     */
    @Composable
    override fun invoke() {
        Column(
            Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween spreads the three children across the full width: the empty box on the
            // left, the title in between, and the close icon on the right.
            Row(
                Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // This empty box only fills the left slot, so the title is not pushed against the
                // start edge.
                Box(Modifier)

                Text("多规格设置", fontSize = 16.sp, color = text_color)

                // The close handler is built with scope and sheetState alone, so it cannot see
                // shopItem.
                Image(
                    painter = painterResource(id = R.drawable.ic_multiply),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1x1x1x1(scope, sheetState))
                        .padding(16.dp)
                )
            }
            // weight(1f) gives the list all the height the header and save button leave, which
            // keeps the button on screen; verticalScroll lets a long SKU list scroll inside that
            // space.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // A null skuList draws no cards, leaving an empty scroll area between the header
                // and the button.
                shopItem.value.skuList?.forEachIndexed { index, item ->
                    Text(
                        "组合${index + 1}/${shopItem.value.skuList?.size ?: 0}",
                        modifier = Modifier.padding(
                            vertical = 8.dp
                        )
                    )
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(3.dp))
                            .background(text_bg)
                            .padding(10.dp)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("规格组合", fontSize = 14.sp, color = text_color)
                            // A null name shows as blank text, not the word "null".
                            Text(
                                item.name ?: "",
                                fontSize = 14.sp,
                                color = text_color,
                                modifier = Modifier.padding(
                                    start = 26.dp
                                )
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("价格      ", fontSize = 14.sp, color = text_color)
                            Text(
                                "￥",
                                fontSize = 14.sp, color = text_color,
                                modifier = Modifier.padding(
                                    start = 26.dp
                                )
                            )
                            // The price text is held in its own state, keyed on the item object,
                            // so partial input stays in the field across recompositions. A
                            // different item object at this position starts a fresh state from its
                            // salePrice, and a null salePrice starts as empty text.
                            val salePriceText = remember(item) { mutableStateOf((item.salePrice ?: "").toString()) }
                            EditText(
                                value = salePriceText.value,
                                onValueChange = remember(shopItem, index, salePriceText) {
                                    AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1x1x2x1x1x2x1x1(index, shopItem, salePriceText)
                                },
                                modifier = Modifier.padding(top = 5.dp, bottom = 5.dp, end = 10.dp),
                                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                                fontSize = 14.sp
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("库存数量", fontSize = 14.sp, color = text_color)

                            EditText(
                                value = (item.stock ?: "").toString(),
                                onValueChange = remember(shopItem, index) {
                                    AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1x1x2x1x1x3x1x1(index, shopItem)
                                },
                                modifier = Modifier.padding(
                                    start = 26.dp,
                                    top = 5.dp,
                                    bottom = 5.dp,
                                    end = 10.dp
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Save gets the same scope and sheetState inputs as the close icon and no reference to
            // shopItem.
            Button(
                onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1x1x3(scope, sheetState),
                Modifier
                    .fillMaxWidth()
                    .padding(start = 60.dp, end = 60.dp, bottom = 20.dp),
                shape = CircleShape
            ) {
                Text("保存", fontSize = 18.sp)
            }
        }
    }
}
