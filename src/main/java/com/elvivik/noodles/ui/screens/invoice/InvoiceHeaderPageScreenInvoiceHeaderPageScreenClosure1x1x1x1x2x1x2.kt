/*
 * Row callback that opens the add-or-edit invoice header screen for the header it was built with.
 */
package com.elvivik.noodles.ui.screens.invoice

import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.navigation.MainActions

internal class InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x1x2(
        private val actions: MainActions,
        private val invoiceHeader: BuyerInvoiceHeaderEntity?
) : () -> Unit {
    override fun invoke() {
        // A null header or a null id both pass 0, as the add button does.
        actions.gotoAddOrEditInvoiceHeader(invoiceHeader?.id ?: 0)
    }
}
