/*
 * Renders one order's details as a Compose layout: a header with order code and status, the shop,
 * the expected delivery time and address, a notched divider, the item list, a totals block and,
 * for some statuses, action buttons. OrderDetailContent keeps every dependency in constructor
 * fields and exposes a composable invoke, so a caller builds it with the order and screen state
 * and then calls it like a function. Each order field is read through a null-safe call with a
 * fallback, so a null order still lays out with empty text and zero values. Item and button
 * callbacks are built from the closure classes named below, which receive the forwarded view
 * models, navigation actions and shared state.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.elvivik.noodles.R
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.OrderItemEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.OrderItemView
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_btn_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the order to show plus what the action buttons need; orderId, totalPrice,
 * payTypeViewModel, coroutineScope, bottomSheetScaffoldState and viewModel are not read here, only
 * handed to click closures. Because order is a fixed constructor value, showing a different order
 * needs a new instance.
 */
class OrderDetailContent(
    private val order: OrderDetailEntity?,
    private val actions: MainActions,
    private val orderId: MutableState<Int>,
    private val totalPrice: MutableState<Double>,
    private val payTypeViewModel: ZTPayViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewModel: MyOrderViewModel
) {
    /**
     * The operator lets a caller write content() inside its own composable, so it must run during
     * composition, and it rereads every order field on each recomposition.
     */
    @Composable
    operator fun invoke() {
        // Fallbacks keep the layout intact for a null order: empty strings for text, 0 for status
        // and a null address.
        val code = order?.code ?: ""
        val statusStr = order?.statusStr ?: ""
        // status drives both the status colour and which buttons appear; 0 matches none of the
        // cases below, so a null order lays out the button row with its padding but no buttons.
        val status = order?.status ?: 0
        val receiveAddress = order?.receiveAddress

        Column(modifier = Modifier.fillMaxWidth()) {
            // All content sits in this column with 20dp side and top padding; the summary column
            // nested further down adds its own 20dp, so totals end up inset 40dp from each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            ) {
                // The order code text takes weight 1f, filling the free width and pushing the
                // status label to the trailing edge.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "订单编号：$code",
                        modifier = Modifier.weight(1f),
                        color = text_color,
                        fontSize = 14.sp
                    )
                    // Status 10 gets title_color and every other value price_color; the same value
                    // 10 also removes the action row at the end.
                    Text(text = statusStr, color = if (status == 10) title_color else price_color, fontSize = 12.sp)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Coil loads the shop logo from order?.shopLogo, which is a null model for a
                    // null order; Crop fills the 50dp square without letterboxing.
                    AsyncImage(
                        model = order?.shopLogo,
                        contentDescription = "",
                        modifier = Modifier.size(50.dp),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = order?.shopName ?: "",
                        modifier = Modifier.padding(start = 5.dp),
                        color = text_color,
                        fontSize = 16.sp
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_expect_send_time), contentDescription = ""
                    )
                    // The time is followed by a fixed suffix, so an order without expectSendTime
                    // still shows the suffix on its own.
                    Text(
                        text = "${order?.expectSendTime ?: ""}前送至",
                        modifier = Modifier.padding(start = 8.dp),
                        color = price_color,
                        fontSize = 16.sp
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_address_yellow), contentDescription = ""
                    )
                    Text(
                        text = receiveAddress?.address ?: "",
                        modifier = Modifier.padding(start = 8.dp),
                        color = text_btn_color,
                        fontSize = 13.sp
                    )
                }
                // Mobile and name are joined with no separator, and the 25dp start padding indents
                // this line past the icon column of the rows above.
                Text(
                    text = (receiveAddress?.contactMobile ?: "") + (receiveAddress?.contactName ?: ""),
                    modifier = Modifier.padding(start = 25.dp, top = 10.dp),
                    color = text_btn_color,
                    fontSize = 13.sp
                )

                // Draws a ticket-style separator: a bg_color box at each edge, rounded only on its
                // inner side, with a weighted Divider filling the width between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Corner arguments run top-start, top-end, bottom-end, bottom-start, so this
                    // left box is rounded on its right; clip comes before size here and after it
                    // on the right box, and both still clip to the 20×40dp bounds.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(0.dp, 80.dp, 80.dp, 0.dp))
                            .background(bg_color)
                            .size(20.dp, 40.dp)
                    )
                    Divider(
                        modifier = Modifier.weight(1f)
                    )
                    Box(
                        modifier = Modifier
                            .size(20.dp, 40.dp)
                            .clip(RoundedCornerShape(80.dp, 0.dp, 0.dp, 80.dp))
                            .background(bg_color)
                    )
                }

                // The heading is centred through the Column scope's align, independent of the rows
                // above.
                Text(
                    text = "商品详情",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = text_color,
                    fontSize = 14.sp
                )

                // Emits one OrderItemView per item, nothing for a null order or null itemList;
                // each item gets a fresh closure built from actions and the whole order, not from
                // the single item.
                order?.itemList?.forEach { data: OrderItemEntity ->
                    OrderItemView(data, MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x3x1(actions, order))
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                ) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "本单共计：", color = text_color, fontSize = 14.sp
                        )
                        // The Double total goes through string interpolation, so 12.5 shows as
                        // ￥12.5元 and 12.0 as ￥12.0元, with no fixed decimals; a null order shows
                        // ￥0.0元, and weight 1f pushes the item count to the end.
                        Text(
                            text = "￥${order?.totalPrice ?: 0.0}元", modifier = Modifier.weight(1f), color = price_color, fontSize = 20.sp
                        )
                        // totalItemNum falls back to 0, so a null order shows a count of 0 with
                        // the same suffix.
                        Text(
                            text = "${order?.totalItemNum ?: 0}件商品", color = text_color, fontSize = 14.sp
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 25.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "下单时间：", color = text_color, fontSize = 14.sp)
                        Text(text = order?.createTime ?: "", color = text_btn_color, fontSize = 14.sp)
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "备        注：", color = text_color, fontSize = 14.sp)
                        Text(text = order?.buyerRemark ?: "", color = text_btn_color, fontSize = 14.sp)
                    }

                    // Only status 10 drops the whole action row; any other status, matched or not,
                    // still reserves the row with its 15dp vertical padding.
                    if (status != 10) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 15.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Buttons depend on both the status and the stored "type" value read
                            // through DataStoreUtils with default 0; statuses other than 1, 2 and
                            // 3 produce no buttons.
                            when (status) {
                                1 -> {
                                    // Status 1 shows one button only when the stored type is 2;
                                    // its closure is the only receiver of orderId, totalPrice,
                                    // payTypeViewModel, coroutineScope and
                                    // bottomSheetScaffoldState.
                                    if (DataStoreUtils.getSyncData("type", 0) == 2) {
                                        Button(
                                            onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x1(orderId, order, totalPrice, payTypeViewModel, coroutineScope, bottomSheetScaffoldState)
                                        ) {
                                            // Each label is drawn by a ComposableSingletons
                                            // closure, called with the Button's RowScope receiver.
                                            ComposableSingletonsMyOrderScreenKtClosure2(this)
                                        }
                                    }
                                }

                                2 -> {
                                    // Status 2 shows two buttons 20dp apart only for stored type
                                    // 3, one closure given actions and order, the other viewModel
                                    // and order; any other type leaves the row empty.
                                    if (DataStoreUtils.getSyncData("type", 0) == 3) {
                                        Button(
                                            onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x2(actions, order)
                                        ) {
                                            ComposableSingletonsMyOrderScreenKtClosure3(this)
                                        }
                                        Spacer(modifier = Modifier.width(20.dp))
                                        Button(
                                            onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x3(viewModel, order)
                                        ) {
                                            ComposableSingletonsMyOrderScreenKtClosure4(this)
                                        }
                                    }
                                }

                                3 -> {
                                    // Status 3 always shows two buttons: for type 3 both closures
                                    // get actions and order, while any other type, including the
                                    // default 0, gets a pair whose second closure takes viewModel
                                    // instead.
                                    if (DataStoreUtils.getSyncData("type", 0) == 3) {
                                        Button(
                                            onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x4(actions, order)
                                        ) {
                                            ComposableSingletonsMyOrderScreenKtClosure5(this)
                                        }
                                        Spacer(modifier = Modifier.width(20.dp))
                                        Button(
                                            onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x5(actions, order)
                                        ) {
                                            ComposableSingletonsMyOrderScreenKtClosure6(this)
                                        }
                                    } else {
                                        Button(
                                            onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x6(actions, order)
                                        ) {
                                            ComposableSingletonsMyOrderScreenKtClosure7(this)
                                        }
                                        Spacer(modifier = Modifier.width(20.dp))
                                        Button(
                                            onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x7(viewModel, order)
                                        ) {
                                            ComposableSingletonsMyOrderScreenKtClosure8(this)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
