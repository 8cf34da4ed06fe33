/*
 * Row callback that takes a Boolean and, only when it is true, asks the view model to make this
 * header the default.
 */
package com.elvivik.noodles.ui.screens.invoice

import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel

internal class InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x1x1(
        private val viewModel: InvoiceHeaderViewModel,
        private val invoiceHeader: BuyerInvoiceHeaderEntity?
) : (Boolean) -> Unit {
    override fun invoke(isDefault: Boolean) {
        // False is ignored. A null header or id sends 0.
        if (isDefault)
            viewModel.setInvoiceDefault(invoiceHeader?.id ?: 0)
    }

}
