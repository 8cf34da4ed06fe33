/*
 * Renders a refund item picker as a composable lambda object. For each line of the order held in
 * orderState it shows the name, SKU and price, a quantity stepper bounded by that line's num, and
 * a checkbox. The three MutableState values are shared with the caller. refundItemListState holds
 * the checked lines with their quantities and is edited in place. totalPriceState is reassigned
 * from that list whenever a checkbox toggles or a checked row's stepper changes. Unit prices are
 * looked up in orderState's itemList by orderItemId.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.RefundItemListBean
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.components.Stepper
import com.elvivik.noodles.ui.components.rememberStepperState
import com.elvivik.noodles.ui.theme.text_color

/**
 * Invoking this object emits the whole picker. The caller keeps ownership of the three states it
 * is built with and reads the chosen lines and total back from them.
 */
internal class RequestRefundScreenRequestRefundScreenClosure2x1x2(
    private val orderState: MutableState<OrderDetailEntity>,
    private val refundItemListState: MutableState<MutableList<RefundItemListBean>>,
    private val totalPriceState: MutableState<Double>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "选择退款/退货商品",
                modifier = Modifier.padding(start = 16.dp, top = 13.dp),
                color = text_color,
                fontSize = 15.sp
            )
            // A null itemList leaves only the heading. Each row gets its own stepper state
            // starting at 1, remembered by its position in the loop.
            orderState.value.itemList?.forEach { element ->
                val stepperState = rememberStepperState(1)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                        Text(
                            text = (element.itemName ?: "") + "\n" + (element.skuName ?: ""),
                            color = text_color,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        Text(
                            text = "￥" + (element.price ?: 0.0),
                            color = text_color,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Quantity may range from 1 to the line's num. A null num passes 0 as max.
                    Stepper(
                        state = stepperState,
                        max = element.num ?: 0,
                        min = 1,
                        inputReadOnly = false
                    )
                    // Each row starts unchecked and keeps its checked flag across recompositions.
                    var isSelected by remember { mutableStateOf(false) }
                    // Re-runs on every stepper change but acts only while the row is checked. It
                    // writes the new quantity into the matching list entries, then recomputes the
                    // total. For example, selected quantities 2 at 10.0 and 1 at 5.5 give 25.5.
                    LaunchedEffect(stepperState.currentValue) {
                        if (isSelected) {
                            // A null orderItemId is matched as 0, the same key the checkbox
                            // handler stores.
                            refundItemListState.value.filter { it.orderItemId == (element.orderItemId ?: 0) }
                                .forEach { it.num = stepperState.currentValue }
                            totalPriceState.value = refundItemListState.value.sumOf { selected ->
                                val selectedItem = orderState.value.itemList?.find { it.orderItemId == selected.orderItemId }
                                (selected.num ?: 0) * (selectedItem?.price ?: 0.0)
                            }
                        }
                    }
                    // The flag is flipped before the list is edited, so the later isSelected check
                    // sees the new state.
                    CheckBox(
                        checked = isSelected,
                        onCheckedChange = {
                            isSelected = !isSelected
                            val refundItem = RefundItemListBean()
                            refundItem.orderItemId = element.orderItemId ?: 0
                            refundItem.num = stepperState.currentValue
                            // Drop any existing entry for this item, then re-add it only when selected
                            if (refundItemListState.value.any { it.orderItemId == (element.orderItemId ?: 0) }) {
                                // The filter builds a separate list of the matches, and removeAll
                                // deletes them from the shared list.
                                refundItemListState.value.removeAll(
                                    refundItemListState.value.filter { it.orderItemId == (element.orderItemId ?: 0) }
                                )
                            }
                            if (isSelected) {
                                // The entry takes the stepper's current quantity, and later
                                // stepper changes update it through the effect above.
                                refundItemListState.value.add(refundItem)
                            }
                            // Total of quantity times unit price over all selected items
                            totalPriceState.value = refundItemListState.value.sumOf { selected ->
                                val selectedItem = orderState.value.itemList?.find { it.orderItemId == selected.orderItemId }
                                (selected.num ?: 0) * (selectedItem?.price ?: 0.0)
                            }
                        }
                    )
                }
            }
        }
    }
}
