/*
 * Renders one order as a selectable card in the invoice application screen, as a composable lambda
 * object that holds the order and a "select all" flag shared with its caller. The checkbox shows
 * the shared flag OR'd with a per-card state, and that combined value is written back onto the
 * order on every recomposition. Taps go to a separate handler object that receives both states and
 * the order. Beside the checkbox, a column lists the order code, creation time, each item, then
 * the goods amount, freight and total.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.components.OrderItemView
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color

internal class InvoiceApplyScreenInvoiceApplyScreenClosure2x1x1x1x1x1(
    private val order: OrderDetailEntity?,
    private val allSelect: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on the flag's value, so each flip of "select all" discards the local state and
            // re-seeds it from order.isChecked; for example, after select-all was on (isChecked
            // written true), turning it off re-seeds this card as true.
            val selectChecked = remember(allSelect.value) {
                mutableStateOf(order?.isChecked == true)
            }
            // Shown as checked while "select all" is on, regardless of the card's own state
            val checked = allSelect.value || selectChecked.value
            // Runs during composition, so the order always carries whatever the checkbox currently
            // shows.
            order?.isChecked = checked
            // Keys are the state objects, not their values, so the same handler is reused across
            // recompositions until either object is replaced.
            val onCheckedChange = remember(allSelect, selectChecked) {
                InvoiceApplyScreenInvoiceApplyScreenClosure2x1x1x1x1x1x1x1x1(allSelect, selectChecked, order)
            }
            CheckBox(checked = checked, onCheckedChange = onCheckedChange)

            Column(
                modifier = Modifier.padding(10.dp, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "订单编号：${order?.code ?: ""}",
                    modifier = Modifier.padding(top = 7.dp),
                    color = text_color,
                    fontSize = 12.sp
                )

                Text(
                    "创建时间：${order?.createTime ?: ""}",
                    modifier = Modifier.padding(top = 7.dp),
                    color = text_color,
                    fontSize = 12.sp
                )

                // A null order or null item list renders no item rows.
                order?.itemList?.forEach {
                    OrderItemView(it)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("商品总金额", color = text_color, fontSize = 14.sp)

                    Spacer(modifier = Modifier.weight(1f))

                    // Goods amount is total minus freight, with nulls taken as 0.0; total 25.0 and
                    // freight 5.0 show "￥20.0".
                    Text(
                        "￥${(order?.totalPrice ?: 0.0) - (order?.expressFee ?: 0.0)}",
                        color = price_color,
                        fontSize = 14.sp
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("运费", color = text_color, fontSize = 14.sp)

                    Spacer(modifier = Modifier.weight(1f))

                    Text("￥${order?.expressFee}", color = price_color, fontSize = 14.sp)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted spacer pushes the total label and amount to the right end of
                    // the row.
                    Spacer(modifier = Modifier.weight(1f))

                    Text("总金额", color = text_color, fontSize = 14.sp)

                    Text("￥${order?.totalPrice}", color = price_color, fontSize = 14.sp)
                }
            }
        }
    }
}
