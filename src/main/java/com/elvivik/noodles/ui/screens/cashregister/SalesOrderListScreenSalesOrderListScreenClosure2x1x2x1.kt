/*
 * Supplies the content of a LazyColumn that lists paged sales detail records: one header row, then
 * one striped row per record. The class is itself a function of LazyListScope, so a screen can
 * pass an instance where the LazyColumn content lambda goes. It holds the paging items and the
 * navigation actions. The paging items feed the row cells, and the actions, together with each
 * row's entity, go into that row's button click handler. When no paging items are given, nothing
 * is emitted.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.elvivik.noodles.model.FYDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.utils.toPrice

/**
 * Both constructor values are captured once and read each time the LazyColumn recomposes its
 * content, so a new paging list needs a new instance.
 */
internal class SalesOrderListScreenSalesOrderListScreenClosure2x1x2x1(
    private val pagingList: LazyPagingItems<FYDetailEntity>?,
    private val actions: MainActions
    ) : (LazyListScope) -> Unit {
        override fun invoke(lazyColumn: LazyListScope) {
            // A null list leaves the column fully empty, header included, rather than showing a
            // header over zero rows.
            if(pagingList != null) {
                lazyColumn.item {//表头
                    // The header uses the same weight pattern as the data rows (1, then 2 for each
                    // other column), so header cells line up with the cells below them at any
                    // width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 3.dp)
                            .background(Color(0xFFD8D8D8)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "序号",
                            fontSize = 14.sp,
                            color = text_color,
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 5.dp),
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = "订单编号",
                            fontSize = 14.sp,
                            color = text_color,
                            modifier = Modifier
                                .weight(2f)
                                .padding(vertical = 5.dp),
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = "下单时间",
                            fontSize = 14.sp,
                            color = text_color,
                            modifier = Modifier
                                .weight(2f)
                                .padding(vertical = 5.dp),
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = "订单总价",
                            fontSize = 14.sp,
                            color = text_color,
                            modifier = Modifier
                                .weight(2f)
                                .padding(vertical = 5.dp),
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = "订单类型",
                            fontSize = 14.sp,
                            color = text_color,
                            modifier = Modifier
                                .weight(2f)
                                .padding(vertical = 5.dp),
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = "操作",
                            fontSize = 14.sp,
                            color = text_color,
                            modifier = Modifier
                                .weight(2f)
                                .padding(vertical = 5.dp),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Each record becomes one list item; the index is the item's position in the whole
                // paged list, not within the loaded page. An item can be null when its page has
                // not loaded yet, which is why every cell below falls back to a default.
                lazyColumn.itemsIndexed(pagingList) { index, item ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The background alternates on index parity: index 0 gets bg_color, index
                        // 1 gets the other grey, index 2 gets bg_color again, and so on.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(if(index % 2 == 0) bg_color else Color(0xFFF2F2F2)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Position is shown 1-based, so index 0 displays as "1".
                            Text(
                                text = (index + 1).toString(),
                                fontSize = 14.sp,
                                color = text_color,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(vertical = 5.dp),
                                textAlign = TextAlign.Center,
                            )
                            // Only pushType 1 shows orderNo; any other value, including null,
                            // shows posOutRefundNo instead. For example, pushType 2 shows the
                            // refund number, and a placeholder (null) item shows an empty string.
                            Text(
                                text = if(item?.pushType == 1){item?.orderNo?:""}else{item?.posOutRefundNo?:""},
                                fontSize = 14.sp,
                                color = text_color,
                                modifier = Modifier
                                    .weight(2f)
                                    .padding(vertical = 5.dp),
                                textAlign = TextAlign.Center,
                            )
                            // The creation time is displayed exactly as stored, with no
                            // formatting, and is empty for a missing value.
                            Text(
                                text = item?.crtTm ?: "",
                                fontSize = 14.sp,
                                color = text_color,
                                modifier = Modifier
                                    .weight(2f)
                                    .padding(vertical = 5.dp),
                                textAlign = TextAlign.Center,
                            )
                            // A missing amount is formatted as 0 through toPrice, so placeholders
                            // show a zero price rather than a blank cell.
                            Text(
                                text = (item?.orderAmt?: 0).toPrice(),
                                fontSize = 14.sp,
                                color = text_color,
                                modifier = Modifier
                                    .weight(2f)
                                    .padding(vertical = 5.dp),
                                textAlign = TextAlign.Center,
                            )
                            // The text colour follows the same pushType test as the order number
                            // cell, so a row showing orderNo uses price_color, and every other row
                            // uses green.
                            Text(
                                text = (item?.payAmt?:0).toPrice(),
                                fontSize = 14.sp,
                                color = if(item?.pushType == 1){price_color}else{Color.Green},
                                modifier = Modifier
                                    .weight(2f)
                                    .padding(vertical = 5.dp),
                                textAlign = TextAlign.Center,
                            )
                            // The Box takes the last weight-2 slot so the button is centred within
                            // the same column width as the header cell above it.
                            Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.Center) {
                                // A new click handler is built on every composition of the row
                                // from the shared actions and this row's item; the item may still
                                // be null for an unloaded placeholder.
                                Button(
                                    onClick = SalesOrderListScreenSalesOrderListScreenClosure2x1x2x1x1x1x1x1x1(actions, item))
                                {
                                    Text(
                                        text = "退货",
                                        fontSize = 14.sp,
                                        color = white,
                                    )
                                }
                            }
                        }
                        // The divider sits inside the item's Column, so each row carries its own
                        // separator under it, including the last row.
                        Divider(
                            color = Color(0xFFDADADA),
                        )
                    }
                }
            }
        }
}
