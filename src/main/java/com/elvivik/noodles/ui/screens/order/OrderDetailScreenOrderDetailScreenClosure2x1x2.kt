/*
 * Builds the body of an order detail page as a composable lambda: a shop header, one row per
 * ordered item, a block of amount lines, a divider, then a column of order metadata. The lambda
 * reads the order through the passed MutableState each time it runs. Writing a new
 * OrderDetailEntity into that state therefore makes Compose run it again and redraw every field.
 * Nullable text fields fall back to an empty string, so a missing value shows its label with
 * nothing after it.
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
import androidx.compose.runtime.getValue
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
 * Returns a lambda instead of emitting UI itself, so the caller must invoke it inside a
 * composition. The state is read inside the lambda rather than when the lambda is created, so
 * recomposition is scoped to this content.
 */
internal fun OrderDetailScreenOrderDetailScreenClosure2x1x2(
    orderDelegate: MutableState<OrderDetailEntity>
): @Composable () -> Unit = {
    val order by orderDelegate
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Shop header: a 32 dp logo followed by the shop name. The weight(1f) on the name gives it
        // all the width the logo leaves, minus 15 dp padding on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Coil loads whatever the model holds. Crop scales the image to fill the 32 dp square
            // and trims the excess.
            AsyncImage(
                model = order.shopLogo,
                contentDescription = "",
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Crop
            )
            Text(
                text = order.shopName ?: "",
                color = text_color,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 15.dp),
                fontSize = 15.sp
            )
        }
        // Emits one OrderItemView per entry, in list order, with the index ignored. A null list
        // and an empty list both draw no item rows.
        order.itemList?.forEachIndexed { _, it ->
            OrderItemView(entity = it)
        }
        // The 20 dp horizontal inset lines the amount rows up with the shop header above.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start

            ) {
                // Labels the goods total. The weighted Spacer takes the free width and pushes the
                // price to the right edge.
                Text(
                    text = "商品总金额",
                    color = text_color,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                // The amount comes from the string template's toString, after the ￥ sign, with no
                // number formatting done here.
                Text(
                    text = "￥${order.itemAmount}",
                    fontSize = 14.sp,
                    color = price_color
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Shipping fee row, laid out the same way as the goods total row.
                Text(text = "运费", fontSize = 14.sp, color = text_color)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "￥${order.expressFee}",
                    fontSize = 14.sp,
                    color = price_color
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The tracking number sits at the left. After the spacer, the total-amount label
                // and price sit side by side at the right, with no gap between them.
                Text(
                    text = "物流单号：${order.expressCode ?: ""}",
                    color = text_color,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "总金额",
                    fontSize = 14.sp,
                    color = text_color
                )
                Text(
                    text = "￥${order.totalPrice}",
                    fontSize = 14.sp,
                    color = price_color
                )
            }
        }
        // Separates the amounts block from the order information block.
        Divider()

        Column(
            modifier = Modifier.padding(start = 20.dp, top = 15.dp, bottom = 15.dp, end = 20.dp)
        ) {
            // Bold 16 sp heading. Each 12 sp line below it has 7 dp of top padding.
            Text(
                text = "订单信息",
                color = text_color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "订单编号：${order.code ?: ""}",
                modifier = Modifier.padding(top = 7.dp),
                color = text_color,
                fontSize = 12.sp
            )
            Text(
                text = "创建时间：${order.createTime ?: ""}",
                modifier = Modifier.padding(top = 7.dp),
                color = text_color,
                fontSize = 12.sp
            )
            // The spaces inside this label stretch the two-character remark label toward the width
            // of the four-character labels around it.
            Text(
                text = "备      注：${order.buyerRemark ?: ""}",
                modifier = Modifier.padding(top = 7.dp),
                color = text_color,
                fontSize = 12.sp
            )
            Text(
                text = "付款时间：${order.payTime ?: ""}",
                modifier = Modifier.padding(top = 7.dp),
                color = text_color,
                fontSize = 12.sp
            )
            Text(
                text = "发货时间：${order.sendTime ?: ""}",
                modifier = Modifier.padding(top = 7.dp),
                color = text_color,
                fontSize = 12.sp
            )
            // Vertical padding adds 7 dp below the last line as well. That adds to the column's
            // own 15 dp bottom padding.
            Text(
                text = "成交时间：${order.finishTime ?: ""}",
                modifier = Modifier.padding(vertical = 7.dp),
                color = text_color,
                fontSize = 12.sp
            )
        }
    }
}
