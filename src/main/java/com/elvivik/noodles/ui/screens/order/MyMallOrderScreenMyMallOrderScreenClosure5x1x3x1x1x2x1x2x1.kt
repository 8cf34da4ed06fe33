/*
 * Navigates to the detail page of one given order when invoked, falling back to id 0 when the
 * order has no id.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.navigation.MainActions

/**
 * Navigate to [MainActions.gotoMallOrderDetail] for this order.
 */
internal class MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2x1x2x1(
    private val actions: MainActions,
    private val order: OrderDetailEntity,
) : () -> Unit {
    override fun invoke() {
        actions.gotoMallOrderDetail(order.id ?: 0)
    }
}
