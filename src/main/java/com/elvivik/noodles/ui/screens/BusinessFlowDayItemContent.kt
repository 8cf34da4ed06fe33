/*
 * Renders one day of a business-flow list as a lazy-list item: a header with the date and total
 * amount, which can be tapped to expand into one row per ordered SKU. The class holds the whole
 * list, and its invoke extension picks the day by index, so it must get the same list the lazy
 * list was sized from. Open/closed state is kept per composed item with remember rather than in
 * the bean, and each item starts collapsed. Null bean fields fall back to empty text or zero.
 */
package com.elvivik.noodles.ui.screens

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.DayCountListBean
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color

/**
 * Holds no state besides the list; every expanded/collapsed flag lives in the composition of each
 * item.
 */
class BusinessFlowDayItemContent(

    private val items: List<DayCountListBean>

) {

    /**
     * Callable only with this instance and a LazyItemScope both in scope as receivers; index must
     * lie in 0 until items.size.
     */
    @Composable
    operator fun LazyItemScope.invoke(

        index: Int

    ) {

        // An index outside the list throws IndexOutOfBoundsException during composition.
        val itemBean = items[index]

        // open: 是否打开业流信息，默认为关闭
        var open by remember { mutableStateOf(false) }

        // The click covers the whole column, expanded rows included, so tapping any SKU row
        // collapses the day again.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { open = !open })
                .padding(start = 30.dp, top = 7.dp, end = 30.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(text = itemBean.dateStr ?: "", color = text_color, fontSize = 20.sp)

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {

                // The amount uses default toString with no formatting, so a null total shows
                // "￥0.0" and 12.5 shows "￥12.5".
                Text(
                    text = "￥${itemBean.totalAmount ?: 0.0}",
                    color = text_color,
                    fontSize = 16.sp
                )

                // The arrow turns 90 degrees while open, giving the only visual hint of the state.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.rotate(if (open) 90f else 0f)
                )

            }

            if (open) {

                // The placeholder appears only when there are no orders; orders whose itemList is
                // empty add no rows, so such a day expands to nothing.
                if (itemBean.orderList.size == 0) {

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        contentAlignment = Alignment.Center
                    ) {

                        Text(text = "当日无订单")

                    }

                } else {

                    // Orders are flattened into one row per SKU with no per-order grouping, and
                    // all rows are composed inside this single lazy item rather than lazily.
                    for (orderBean in itemBean.orderList) {

                        for (sku in orderBean.itemList) {

                            Column(modifier = Modifier.fillMaxWidth()) {

                                // The divider comes before each row, so it also separates the
                                // first row from the header.
                                Divider()

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 30.dp, vertical = 20.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {

                                    // A null image URL becomes an empty model, leaving a blank
                                    // 45dp square that still keeps the text aligned.
                                    AsyncImage(
                                        model = sku.itemImage ?: "",
                                        contentDescription = "",
                                        modifier = Modifier.size(45.dp),
                                        contentScale = ContentScale.Crop
                                    )

                                    // weight(1f) takes the leftover width, which pushes the price
                                    // text to the right edge.
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(horizontal = 10.dp)
                                    ) {

                                        Text(
                                            text = sku.itemName ?: "",
                                            color = text_color,
                                            fontSize = 13.sp
                                        )

                                        Spacer(modifier = Modifier.height(2.dp))

                                        Text(
                                            text = sku.skuName ?: "",
                                            color = text_color,
                                            fontSize = 13.sp
                                        )

                                        Spacer(modifier = Modifier.height(2.dp))

                                        // Quantity is prefixed with "*", so num 3 reads "*3" and a
                                        // null num reads "*0".
                                        Text(
                                            text = "*${sku.num ?: 0}",
                                            color = title_color,
                                            fontSize = 12.sp
                                        )

                                    }

                                    // salePrice is shown as given, not multiplied by num: num 2
                                    // with salePrice 5.0 still reads "+5.0".
                                    Text(
                                        text = "+${sku.salePrice ?: 0.0}",
                                        color = price_color,
                                        fontSize = 14.sp
                                    )

                                }

                            }

                        }

                    }

                }

            }

        }

    }

}
