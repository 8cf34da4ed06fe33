/*
 * Renders a read-only order summary: a shop header, one row per order item, three amount rows, and
 * a block of order identifiers and timestamps. Every value comes from the single
 * MutableState<OrderDetailEntity> given at construction. Each field is read through .value during
 * composition, so assigning a new entity to that state makes Compose recompose this block with the
 * new data. Nullable text fields fall back to an empty string, so the labels stay visible with
 * nothing after them. Drawing each item is left to OrderItemView, and the class keeps no state of
 * its own.
 */
package com.elvivik.noodles.ui.screens.refund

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
 * The state is held rather than a plain entity, so reads happen at composition time and always
 * reflect the latest assigned value.
 */
internal class SelectBuyerRefundTypeScreenSelectBuyerRefundTypeScreenClosure2x1x3(private val orderDelegate: MutableState<OrderDetailEntity>) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Shop header row, centered vertically so the 32dp logo and the single-line name share
            // a baseline area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is cropped to fill a fixed 32dp square, so logos of any aspect ratio
                // occupy the same slot.
                AsyncImage(
                    model = orderDelegate.value.shopLogo,
                    contentDescription = "",
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.Crop
                )
                // weight(1f) gives the name all width left after the logo, and the horizontal
                // padding keeps it off the logo and the right edge.
                Text(
                    text = orderDelegate.value.shopName ?: "",
                    color = text_color,
                    fontSize = 15.sp,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 15.dp)
                )
            }
            // 商品
            orderDelegate.value.itemList?.forEach {
                // A null itemList skips this loop entirely, and an empty one draws no rows; in
                // both cases the amount rows still follow directly.
                OrderItemView(it)
            }
            // The amount rows share the 20dp side inset used by the header, which keeps their left
            // and right edges aligned with it.
            Column(
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "商品总金额",
                        color = text_color,
                        fontSize = 14.sp
                    )
                    // The weighted Spacer takes all free width, pushing the amount to the row's
                    // right edge regardless of label length.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "￥${orderDelegate.value.itemAmount}",
                        color = price_color,
                        fontSize = 14.sp
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "运费",
                        color = text_color,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "￥${orderDelegate.value.expressFee}",
                        color = price_color,
                        fontSize = 14.sp
                    )
                }
                // In this row the tracking code sits on the left, while the total label and its
                // amount stay adjacent on the right, because the single Spacer sits before both of
                // them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "物流单号：" + (orderDelegate.value.expressCode ?: ""),
                        color = text_color,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "总金额",
                        color = text_color,
                        fontSize = 14.sp
                    )
                    Text(
                        text = "￥${orderDelegate.value.totalPrice}",
                        color = price_color,
                        fontSize = 14.sp
                    )
                }
            }
            // Full-width divider separating the item and amount section from the order details
            // below.
            Divider()

            // 订单信息
            Column(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 15.dp
                )
            ) {
                Text(
                    text = "订单信息",
                    color = text_color,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Each detail line uses only top padding, so consecutive lines sit 7dp apart
                // without the gaps doubling.
                Text(
                    text = "订单编号：" + (orderDelegate.value.code ?: ""),
                    color = text_color,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 7.dp)
                )
                Text(
                    text = "创建时间：" + (orderDelegate.value.createTime ?: ""),
                    color = text_color,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 7.dp)
                )
                Text(
                    text = "备      注：" + (orderDelegate.value.buyerRemark ?: ""),
                    color = text_color,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 7.dp)
                )
                Text(
                    text = "付款时间：" + (orderDelegate.value.payTime ?: ""),
                    color = text_color,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 7.dp)
                )
                Text(
                    text = "发货时间：" + (orderDelegate.value.sendTime ?: ""),
                    color = text_color,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 7.dp)
                )
                // The last line pads vertically instead of only on top, adding 7dp below it before
                // the column's own 15dp bottom padding.
                Text(
                    text = "成交时间：" + (orderDelegate.value.finishTime ?: ""),
                    color = text_color,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(vertical = 7.dp)
                )
            }
        }
    }
}
