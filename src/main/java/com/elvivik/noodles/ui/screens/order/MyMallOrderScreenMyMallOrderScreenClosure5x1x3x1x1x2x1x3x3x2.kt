/*
 * Confirms receipt of one order, choosing the buyer or supplier call from the synchronously read
 * stored "type" value.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel

/**
 * Confirm receipt: buyer vs supplier API depending on current account type.
 */
internal class MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2x1x3x3x2(
    private val viewModel: MyMallOrderViewModel,
    private val order: OrderDetailEntity?,
) : () -> Unit {
    override fun invoke() {
        val id = order?.id ?: 0
        val userType = DataStoreUtils.getSyncData("type", 0)
        // Only a stored value of 2 takes the buyer path; the default 0 and any other value fall
        // through to the supplier call.
        if (userType == 2) {
            viewModel.sureBuyerReceived(id)
        } else {
            viewModel.sureSupplierReceived(id)
        }
    }
}
