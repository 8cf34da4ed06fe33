/*
 * Save callback for the header form that sends the header currently held in state to
 * addOrEditInvoiceHeader. Because the field callbacks write their copies into this same state, the
 * submitted entity includes every edit made before the call. No validation happens here.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.viewmodel.invoice.AddOrEditInvoiceHeaderViewModel

internal class AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x7(
    private val viewModel: AddOrEditInvoiceHeaderViewModel,
    private val invoiceHeader: MutableState<BuyerInvoiceHeaderEntity>
) : () -> Unit {
    override fun invoke() {
        viewModel.addOrEditInvoiceHeader(invoiceHeader.value)
    }
}
