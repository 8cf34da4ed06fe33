/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.elvivik.noodles.ui.screens.invoice

internal object InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
