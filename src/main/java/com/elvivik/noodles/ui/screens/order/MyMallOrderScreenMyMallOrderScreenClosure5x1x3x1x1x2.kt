/*
 * Renders one order card: a shop header, the order's item rows, the order code and creation time,
 * and, unless the status is 10, shipping and price rows plus a status-dependent action button. The
 * class is a composable function object; its constructor captures the order and the state that the
 * click handlers need. Item clicks go to a handler object built from actions and order. The pay
 * button hands orderId, totalPrice, the pay view model, the coroutine scope and the bottom sheet
 * state to its handler, and the confirm-receipt button hands viewModel and order to another. Every
 * status check treats a null order as status 0, so a null order still shows the shipping and price
 * rows but no button.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.OrderItemView
import com.elvivik.noodles.ui.theme.option_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own. Order may be null, so every read of it uses a safe call. The
 * MutableState fields are not read or written here; they are only passed on to the pay button's
 * handler.
 */
internal class MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2(
    private val order: OrderDetailEntity?,
    private val actions: MainActions,
    private val orderId: MutableState<Int>,
    private val totalPrice: MutableState<Double>,
    private val payTypeViewModel: ZTPayViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewModel: MyMallOrderViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Lays out three stacked parts from top to bottom: the header row, one row per item, and
        // the padded details column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The shop logo is cropped to fill a 32dp square. A null order passes a null
                // model.
                AsyncImage(
                    model = order?.shopLogo, contentDescription = "", modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.Crop
                )
                // Weight 1f makes the shop name take all the space the logo and status text leave,
                // which pushes the status text to the right edge.
                Text(
                    text = order?.shopName ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 15.dp), color = text_color, fontSize = 15.sp
                )
                // Status 10 is drawn in title_color. Every other status, including a null order
                // counted as 0, is drawn in price_color; for example, status 1 gets price_color.
                Text(
                    text = order?.statusStr ?: "",
                    color = if ((order?.status ?: 0) == 10) title_color else price_color,
                    fontSize = 12.sp
                )
            }
            // A null order or a null itemList emits no item rows. Each item gets its own
            // OrderItemView with a new handler object, and that handler receives the whole order
            // rather than the single item.
            order?.itemList?.forEach {
                OrderItemView(entity = it, onClick = MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2x1x2x1(actions, order))
            }
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Falls back to an empty code after the label when order or code is null; the
                // creation time below does the same.
                Text(
                    text = "订单编号：${order?.code ?: ""}",
                    modifier = Modifier.padding(top = 8.dp), color = title_color, fontSize = 12.sp
                )
                Text(
                    text = "下单时间：${order?.createTime ?: ""}",
                    modifier = Modifier.padding(vertical = 7.dp), color = title_color, fontSize = 12.sp
                )
                // For status 10, the shipping row, the payable row and the button row are all
                // skipped, leaving only the code and the time.
                if ((order?.status ?: 0) != 10) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 7.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        //未发货详情不显示物流单号
                        if ((order?.status ?: 0) == 3) {
                            Text(text = "物流单号：${order?.expressCode}", color = text_color, fontSize = 12.sp)
                        }
                        // The weighted spacer keeps the fee label and amount at the right edge
                        // whether or not the tracking text is shown.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = "运费", color = text_color, fontSize = 14.sp)
                        Text(text = "￥${order?.expressFee}", color = price_color, fontSize = 14.sp)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 7.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        //未发货详情不显示物流公司
                        if ((order?.status ?: 0) == 3) {
                            Text(
                                text = "物流公司：${order?.expressCompanyName}",
                                color = text_color,
                                fontSize = 12.sp
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = "应付款", color = text_color, fontSize = 14.sp)
                        // The amount comes from the order itself, not from the totalPrice state
                        // held by this class.
                        Text(text = "￥${order?.totalPrice}", color = price_color, fontSize = 14.sp)
                    }

                    // With End arrangement, any button is right-aligned. Only statuses 1 and 3 add
                    // a button; for other statuses the row is empty but still takes its vertical
                    // padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 7.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End//订单管理按钮
                    ) {
                        if ((order?.status ?: 0) == 1) {//待付款
                            // Receives the orderId and totalPrice states together with the pay
                            // view model, the scope and the bottom sheet state, so the payment
                            // flow can use the state shared with the screen.
                            Button(
                                onClick = MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2x1x3x3x1(
                                    orderId,
                                    order,
                                    totalPrice,
                                    payTypeViewModel,
                                    coroutineScope,
                                    bottomSheetScaffoldState
                                ), shape = CircleShape,
                                border = BorderStroke(1.dp, option_color),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.White
                                ),
                                content = { Text(text = "去支付", color = option_color) }
                            )
                        } else if ((order?.status ?: 0) == 3) {//待收货
                            // Receives the order view model and this order, so confirming receipt
                            // acts on this order only.
                            Button(
                                onClick = MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2x1x3x3x2(viewModel, order), shape = CircleShape,
                                border = BorderStroke(1.dp, option_color),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.White
                                ),
                                content = { Text(text = "确认收货", color = option_color) }
                            )
                        }
                    }
                }
            }

        }
    }

}
