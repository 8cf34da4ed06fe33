/*
 * Click handler that opens an order's detail view by passing its id to actions.gotoOrderDetail.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.navigation.MainActions

internal class MyOrderScreenMyOrderScreenClosure5x1x3x1x1x1(
    private val actions: MainActions,
    private val order: OrderDetailEntity?,
) : Function0<Unit> {

    override fun invoke() {
        val gotoOrderDetail: (Int) -> Unit = actions.gotoOrderDetail

        // If the order is null, or its id is null, the id 0 is passed instead.
        val orderId: Int = order?.id ?: 0
        gotoOrderDetail(orderId)
    }
}
