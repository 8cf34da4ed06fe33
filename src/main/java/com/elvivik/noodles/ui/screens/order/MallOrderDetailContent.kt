/*
 * Renders one mall order's detail screen in Compose from an order held in a MutableState. The
 * layout runs top to bottom: a shop header, one OrderItemView per ordered item, a price summary, a
 * divider, then an order information block. Each field is read through order.value where it is
 * used, so Compose recomposes those readers when a new entity is assigned to the state. Content
 * must be called from a composable context.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.ui.components.OrderItemView
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color

/**
 * Holds the order as MutableState so the detail layout follows updates to the state's value
 * without being rebuilt.
 */
class MallOrderDetailContent(var order: MutableState<OrderDetailEntity>) {

    @Composable
    fun Content() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shop header row: a 32dp logo cropped to fill its square, followed by the shop name.
            Row(
                Modifier.fillMaxWidth().padding(start=20.dp, top=12.dp, end=20.dp, bottom=0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AsyncImage(
                    model = order.value.shopLogo,
                    contentDescription ="",
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.Crop
                )
                var shopName = order.value.shopName
                // weight(1f) lets the name take all width left after the logo, with 15dp padding
                // on each side; a null name shows as empty text.
                Text(
                    modifier = Modifier.weight(1f).padding(horizontal = 15.dp),
                    text = shopName?:"",
                    color = text_color,
                    fontSize = 15.sp
                )
            }

            // Emits item rows in list order; a null list, like an empty one, produces no item rows
            // and the summary follows the header directly.
            order.value.itemList?.forEach { item -> OrderItemView(item) }

            // Price summary, inset 20dp on both sides, one 7dp-padded row per figure.
            Column(
                Modifier.padding(horizontal=20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The weighted Spacer pushes the price to the right edge, so labels align left and
                // amounts align right however long each is.
                Row(
                    Modifier.fillMaxWidth().padding(vertical=7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(text = "商品总金额", color = text_color, fontSize = 14.sp)
                    Spacer(modifier = Modifier.weight(1f))
                    // The amount is joined to the yuan sign through plain string concatenation
                    // with no number formatting, so it shows exactly as its string form.
                    Text(text = "￥"+order.value.itemAmount, color = price_color, fontSize = 14.sp)
                }

                Row(
                    Modifier.fillMaxWidth().padding(vertical=7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(text = "运费", color = text_color, fontSize = 14.sp)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = "￥"+order.value.expressFee, color = price_color, fontSize = 14.sp)
                }

                // This row combines two things: the tracking number sits at the left, and the
                // total label and total amount are pushed to the right. A null tracking number
                // leaves only its label.
                Row(
                    Modifier.fillMaxWidth().padding(vertical=7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(text = "物流单号："+(order.value.expressCode?:""), color = text_color, fontSize = 14.sp)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = "总金额", color = text_color, fontSize = 14.sp)
                    Text(text = "￥"+order.value.amount, color = price_color, fontSize = 14.sp)
                }
            }

            Divider()

            // Order information block: a bold 16sp heading followed by six 12sp lines, each a
            // label plus its value, or the label alone when the value is null.
            Column(
                Modifier.padding(horizontal=20.dp, vertical=15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text("订单信息", color = text_color, fontSize = 16.sp, fontWeight = FontWeight.Bold)

                Text(text = "订单编号："+(order.value.code?:""), modifier = Modifier.padding(top =7.dp), color = text_color, fontSize = 12.sp)
                Text(text = "创建时间："+(order.value.createTime?:""), modifier = Modifier.padding(top =7.dp), color = text_color, fontSize = 12.sp)
                Text(text = "备      注："+(order.value.buyerRemark?:""), modifier = Modifier.padding(top =7.dp), color = text_color, fontSize = 12.sp)
                Text(text = "付款时间："+(order.value.payTime?:""), modifier = Modifier.padding(top =7.dp), color = text_color, fontSize = 12.sp)
                Text(text = "发货时间："+(order.value.sendTime?:""), modifier = Modifier.padding(top =7.dp), color = text_color, fontSize = 12.sp)
                // Only this last line takes vertical rather than top padding, adding 7dp below to
                // close the block.
                Text(text = "成交时间："+(order.value.finishTime?:""), modifier = Modifier.padding(vertical=7.dp), color = text_color, fontSize = 12.sp)
            }
        }
    }
}
