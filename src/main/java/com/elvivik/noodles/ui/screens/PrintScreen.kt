/*
 * Shows an order's items for printing, each with a checkbox, image, name, SKU, price and a
 * quantity stepper, plus a bottom bar with a select-all checkbox and a print button. The order id
 * goes into PrintViewModel, and the screen reads the order detail and loading state from it. The
 * select-all flag is local to this composition. While each row is composed, its displayed checked
 * state is written back into the shared item list, so the order state holds what the user sees.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.components.Stepper
import com.elvivik.noodles.ui.components.rememberStepperState
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.viewmodel.PrintViewModel

@Composable
fun PrintScreen(
    id: Int,
    actions: MainActions,
    viewModel: PrintViewModel = hiltViewModel()
) {

    // These calls sit in the composable body, so they run on every recomposition, not once. The id
    // is set before start is called.
    viewModel.setOrderId(id)
    viewModel.start()

    /** 记录订单详情数据 */
    val orderState = remember { viewModel.orderDetailEntity }
    /** 加载状态 */
    val isLoading = remember { viewModel.loading }

    /** 是否全选 */
    val isAllChecked = remember {
        // Starts unchecked and lives only in this composition, not in the view model.
        mutableStateOf(false)
    }


    Scaffold(
        topBar = {
            AppBar("打印列表", onLeftClick = PrintScreenPrintScreenClosure1x1(actions))
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5)),
            ) {
                // The weight gives the list all remaining height, which keeps the bottom bar below
                // it on screen. The list uses a plain vertical scroll because rows are built with
                // forEachIndexed rather than a lazy list.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // While loading, only the spinner shows and no rows are composed.
                    if (isLoading.value) {
                        LoadingView()
                    } else {
                        // A null item list renders nothing. Each row's stepper starts at the
                        // item's num, or at 1 when num is null.
                        orderState.value.itemList?.forEachIndexed { index, orderItemEntity ->
                            val stepperState = rememberStepperState(initialValue = orderItemEntity.num ?: 1)
                            //物品列表
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Keyed on the select-all value, so toggling select-all drops each
                                // row's local choice and re-reads it from the entity's isChecked.
                                val isChecked = remember(isAllChecked.value) { mutableStateOf(orderItemEntity.isChecked == true) }

                                // Stores the displayed result in the entity itself. For example,
                                // with select-all on and the row off, the entity is marked
                                // checked.
                                orderState.value.itemList?.get(index)?.isChecked = isAllChecked.value || isChecked.value

                                // Runs during composition for every row and replaces the state
                                // value with a copy that shares the same item list.
                                orderState.value = orderState.value.copy(
                                    itemList = orderState.value.itemList
                                )

                                // A row shows as checked if select-all is on or the row's own flag
                                // is set, so every row appears checked while select-all is on.
                                CheckBox(
                                    checked = isAllChecked.value || isChecked.value,
                                    onCheckedChange = remember(isAllChecked, isChecked) {
                                        PrintScreenPrintScreenClosure2x1x1x1x1x1x1(isAllChecked, isChecked, orderItemEntity)
                                    },
                                )

                                Spacer(modifier = Modifier.padding(start = 10.dp))
                                // Coil loads the image asynchronously and crops it to a 50dp
                                // square with rounded corners.
                                AsyncImage(
                                    model = orderItemEntity.image,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(50.dp)
                                        .clip(RoundedCornerShape(10.dp)),
                                    contentScale = ContentScale.Crop
                                )

                                Spacer(modifier = Modifier.width(18.dp))

                                Column(){
                                    // A null name or SKU shows as empty text, and the name is
                                    // capped at two lines.
                                    Text(text = orderItemEntity.itemName ?: "", fontSize = 14.sp, color = text_color, maxLines = 2)
                                    Spacer(modifier = Modifier.height(2.dp))
                                    Text(text = orderItemEntity.skuName ?: "", fontSize = 14.sp, color = title_color)
                                    Spacer(modifier = Modifier.height(2.dp))
                                    // The price is inserted as-is after the yuan sign, with no
                                    // formatting of its own.
                                    Text(text = "￥${orderItemEntity.price}", fontSize = 13.sp, color = price_color)
                                }
                            }

                            Spacer(modifier = Modifier.height(10.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(15.dp, 0.dp, 15.dp, 0.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = "数量",
                                    fontSize = 15.sp,
                                    color = text_color,
                                )

                                // The weighted spacer pushes the stepper to the right edge.
                                Spacer(Modifier.weight(1f))

                                // With min set to 0, the quantity can drop to zero. The result
                                // callback is remembered per order state and row index.
                                Stepper(
                                    state = stepperState,
                                    min = 0,
                                    disable = false,
                                    onResult = remember(orderState, index) {
                                        PrintScreenPrintScreenClosure2x1x1x1x2x1x1(orderState, index)
                                    }
                                )
                            }
                            // Separates each item block from the next one.
                            Divider(modifier = Modifier.padding(top = 10.dp))
                        }
                    }
                }

                // The bottom bar sits outside the scrolling column, so it stays visible while the
                // list scrolls.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp, 10.dp, 20.dp, 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ){
                        // Reflects only the select-all flag, not whether every row has been
                        // checked one by one.
                        CheckBox(
                            checked = isAllChecked.value,
                            onCheckedChange = remember(isAllChecked) {
                                PrintScreenPrintScreenClosure2x1x2x1x1x1(isAllChecked, orderState)
                            },
                        )

                        Text(
                            text = "全选",
                            fontSize = 14.sp,
                            color = border_color
                        )
                    }
                    // The click handler is built from the view model, the order id and the order
                    // state. It is not remembered, so a new one is created on each recomposition.
                    Button(
                        onClick = PrintScreenPrintScreenClosure2x1x2x2(viewModel, id, orderState),
                        shape = CircleShape
                    ){
                        Text(text = "打印")
                    }

                }

            }
        }
    )
}
