/*
 * Lets the buyer pick an after-sale type for one order: two clickable cards open the refund
 * request with a type position of 0 or 1, and a third card shows the order taken from
 * OrderDetailViewModel, which is given the id and started on each call. The clickable Card
 * overload is experimental in Material, hence the opt-in.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.viewmodel.order.OrderDetailViewModel

/**
 * 选择售后类型：退款（未收到货）或退货退款，下方为订单信息
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectBuyerRefundTypeScreen(
    id: Int,
    actions: MainActions,
    viewModel: OrderDetailViewModel = hiltViewModel(),
) {
    viewModel.id = id
    viewModel.start()
    // Shared by all three cards; the last one appends 20.dp of bottom padding so the list ends
    // with a gap.
    val cardModifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, top = 6.dp)
    Scaffold(topBar = { AppBar(title = "申请售后", onLeftClick = actions.upPress) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .verticalScroll(rememberScrollState())
        ) {
            // the position is the refund type's place in the type options (RequestRefund)
            Card(onClick = { actions.gotoRequestRefund(id, 0) }, modifier = cardModifier, shape = RoundedCornerShape(10.dp), content = ComposableSingletonsSelectBuyerRefundTypeScreenKt.refundWithoutReturnCardContent)
            // Same order id, next type position.
            Card(onClick = { actions.gotoRequestRefund(id, 1) }, modifier = cardModifier, shape = RoundedCornerShape(10.dp), content = ComposableSingletonsSelectBuyerRefundTypeScreenKt.returnAndRefundCardContent)
            Card(modifier = cardModifier.padding(bottom = 20.dp), shape = RoundedCornerShape(10.dp)) {
                // Passes the view model's state holder rather than its value, so the order card
                // updates once the detail loads.
                SelectBuyerRefundTypeScreenSelectBuyerRefundTypeScreenClosure2x1x3(viewModel.orderDetailEntity)()
            }
        }
    }
}
