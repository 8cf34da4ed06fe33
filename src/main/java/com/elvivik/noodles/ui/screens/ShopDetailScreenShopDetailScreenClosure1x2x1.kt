/*
 * Renders the cart contents for one shop: a clear-cart row at the top, a scrollable list of cart
 * entries, and an order button below it. The class is itself a composable lambda, so a caller can
 * pass an instance wherever composable content is expected, and Compose runs invoke. Each click or
 * result handler is a separate callable object built from the constructor values, so this code
 * only lays out the UI and passes events on. The list reads itemCartList.value during composition,
 * so setting a new list on that state recomposes the rows.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.ItemCartEntity
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.components.Stepper
import com.elvivik.noodles.ui.components.rememberStepperState
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.viewmodel.ShopDetailViewModel
import kotlinx.coroutines.CoroutineScope

/** 购物车列表内容：清空按钮、商品列表与下单按钮。 */
internal class ShopDetailScreenShopDetailScreenClosure1x2x1(
    private val viewModel: ShopDetailViewModel,
    private val shopId: Int,
    private val itemCartList: MutableState<List<ItemCartEntity>>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The outer Column has three children in order: header row, weighted list, button. Only
        // the list has a weight, so the list takes the leftover height and the button stays under
        // it rather than being pushed off screen.
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Only this inner row is clickable, so the touch area is the icon and label plus
                // the 20dp padding, not the whole header width. Its handler gets just viewModel
                // and shopId, so it acts on the shop as a whole rather than on one entry.
                Row(
                    modifier = Modifier
                        .clickable(onClick = ShopDetailScreenShopDetailScreenClosure1x2x1x1x1x1(viewModel, shopId))
                        .padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_clear),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(text = "清空购物车", color = text_color, fontSize = 14.sp)
                }
            }

            // weight(1f) only has an effect when the parent gives the outer Column a bounded
            // height. With unbounded height, the list cannot take the leftover space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Each entry is wrapped in key(item), so its remembered stepper and checkbox state
                // stay with that entry when the list is reordered or items are removed, instead of
                // moving to whichever row lands in the same position.
                itemCartList.value.forEach { item ->
                    key(item) {
                        // The stepper state is remembered, so item.num is read only when this key
                        // first enters composition. A null num starts the stepper at 1.
                        val stepperState = rememberStepperState(item.num ?: 1)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The checked flag starts as true each time the row enters
                            // composition. It lives only in this remembered state and is not
                            // passed to viewModel here.
                            val isChecked = remember { mutableStateOf(true) }
                            CheckBox(
                                checked = isChecked.value,
                                onCheckedChange = remember(isChecked) {
                                    // Because the handler is remembered with isChecked as its key,
                                    // the same callback object is reused across recompositions
                                    // unless the state holder changes.
                                    ShopDetailScreenShopDetailScreenClosure1x2x1x1x2x1x1x1x1(isChecked)
                                }
                            )
                            // A Spacer with start padding and no content still takes 10dp of
                            // width, which separates the checkbox from the image.
                            Spacer(modifier = Modifier.padding(start = 10.dp))

                            // 图片
                            AsyncImage(
                                model = item.image,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(50.dp)
                                    .clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.Crop
                            )

                            Spacer(modifier = Modifier.width(18.dp))

                            Column {
                                Text(
                                    text = item.itemName ?: "",
                                    color = text_color,
                                    fontSize = 14.sp,
                                    maxLines = 2
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    text = item.skuName ?: "",
                                    color = title_color,
                                    fontSize = 14.sp
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                // The price is built from an escaped symbol followed by salePrice
                                // converted with string templating. No rounding or formatting is
                                // applied here.
                                Text(
                                    text = "\uffe5${item.salePrice}",
                                    color = price_color,
                                    fontSize = 13.sp
                                )

                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(text = "数量", color = text_color, fontSize = 15.sp)
                            Spacer(modifier = Modifier.weight(1f))
                            // min = 0 allows the quantity to go down to zero. The result handler
                            // receives both viewModel and this exact item, so it can tell which
                            // entry changed.
                            Stepper(
                                state = stepperState,
                                min = 0,
                                disable = false,
                                onResult = ShopDetailScreenShopDetailScreenClosure1x2x1x1x2x1x2x1(viewModel, item)
                            )
                        }
                        Divider(modifier = Modifier.padding(vertical = 10.dp))
                    }
                }
            }
            // The click handler gets the coroutine scope together with the bottom sheet state, so
            // it can launch work that touches the sheet from a plain click callback.
            Button(
                onClick = ShopDetailScreenShopDetailScreenClosure1x2x1x1x3(coroutineScope, bottomSheetScaffoldState),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, end = 40.dp, bottom = 10.dp),
                shape = CircleShape
            ) {
                Text(text = "确认下单")
            }
        }
    }
}
