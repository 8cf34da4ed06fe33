/*
 * Refuses a refund for the supplier by packing the refund id and the typed reason into a request
 * for the view model.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.model.RequestRefundEntity
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel

class SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1x2x8x1(
    private val refund: OrderRefundEntity,
    private val reason: MutableState<String>,
    private val viewModel: SupplierRefundViewModel,
) : () -> Unit {
    override fun invoke() {
        val requestRefundEntity = RequestRefundEntity().apply {
            id = refund.id
            // This is read when invoked, so the request carries the reason text entered last.
            remark = reason.value
        }
        viewModel.supplierOrderRefuseRefund(requestRefundEntity)
    }
}
