/*
 * Writes each received integer into the invoiceType state and replaces the previous value, so
 * readers of that state recompose.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState

internal class AddInvoiceScreenAddInvoiceScreenClosure3x1x1x2x1(
        private val invoiceType: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        invoiceType.value = type
    }
}
