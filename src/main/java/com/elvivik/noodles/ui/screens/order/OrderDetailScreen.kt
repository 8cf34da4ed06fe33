/*
 * Shows one order's detail: the delivery contact and address on a yellow band, then a card whose
 * content reads the order state. The view model is given the order id and started on each call,
 * and the screen reads its orderDetailEntity state for the title and every section. A bottom bar
 * with the copy-order and after-sale buttons appears only when the stored user type is 2.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.option_color
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.order.OrderDetailViewModel

/** 订单详情：收货信息、商品与金额、订单信息；采购商可复制订单（再次加入购物车）和申请售后 */
@Composable
fun OrderDetailScreen(
    id: Int,
    actions: MainActions,
    viewModel: OrderDetailViewModel = hiltViewModel()
) {
    // Keeps the view model's own state holder; reading its value in the title, address and card
    // subscribes each of them to updates.
    val orderState = remember { viewModel.orderDetailEntity }
    viewModel.id = id
    viewModel.start()
    // statusStr doubles as the app bar title; while it is null the title is empty.
    Scaffold(
        topBar = { AppBar(orderState.value.statusStr ?: "", onLeftClick = OrderDetailBackAction(actions)) },
        bottomBar = {
            if (DataStoreUtils.getSyncData("type", 0) == 2) {
                // The two buttons are pushed to the right end, with 20.dp padding on every side of
                // the row.
                Row(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalArrangement = Arrangement.End) {
                    // Copying the order hands over the view model, the order state holder and the
                    // navigation actions.
                    Button(
                        onClick = OrderDetailAddToCartAction(viewModel, orderState, actions),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, option_color),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        content = ComposableSingletonsOrderDetailScreenKt.copyOrderButtonText
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    // Opening the after-sale flow needs only the navigation actions and this
                    // order's id.
                    Button(
                        onClick = OrderDetailRefundAction(actions, id),
                        shape = CircleShape,
                        content = ComposableSingletonsOrderDetailScreenKt.applyAfterSaleButtonText
                    )
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(Color(0xFFF5F5F5)).verticalScroll(rememberScrollState())) {
            // Read fresh on each recomposition; it is null until the detail carries an address.
            val address = orderState.value.receiveAddress
            Row(
                modifier = Modifier.fillMaxWidth().background(yellow_700).padding(horizontal = 30.dp, vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_location_black), contentDescription = "")
                // Every missing part falls back to an empty string, so with no address at all the
                // text is two spaces and a line break rather than the word null; with a name and
                // mobile but no address the second line is empty.
                Text(
                    text = "${address?.contactName ?: ""}  ${address?.contactMobile ?: ""}\n${address?.address ?: ""}",
                    modifier = Modifier.padding(start = 15.dp),
                    color = black,
                    fontSize = 14.sp
                )
            }
            Card(modifier = Modifier.fillMaxWidth().padding(10.dp), elevation = 6.dp) {
                // Invoked directly as composable content and given the state holder rather than
                // its value, so it reads the latest order itself.
                OrderDetailScreenOrderDetailScreenClosure2x1x2(orderState)()
            }
        }
    }
}
