/*
 * Invoice type callback that ignores the type it receives and does nothing.
 */
package com.elvivik.noodles.ui.screens.invoice

internal object AddInvoiceScreenInvoiceTypeViewPreviewClosure : (Int) -> Unit {
    override fun invoke(type: Int) {}
}
