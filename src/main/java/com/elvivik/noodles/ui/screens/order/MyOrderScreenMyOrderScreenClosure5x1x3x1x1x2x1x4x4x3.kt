/*
 * Click handler that asks MyOrderViewModel to send the supplier order for this order's id.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel

internal class MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x3(
    private val viewModel: MyOrderViewModel,
    private val order: OrderDetailEntity?,
) : Function0<Unit> {

    override fun invoke() {
        val model: MyOrderViewModel = viewModel

        // A missing order or id is passed as 0, so the call is still made.
        val orderId: Int = order?.id ?: 0
        model.sendSupplierOrder(orderId)
    }
}
