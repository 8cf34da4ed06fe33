/*
 * Stores each received string in the remark state and replaces the prior text, so readers of that
 * state recompose.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState

internal class AddInvoiceScreenAddInvoiceScreenClosure3x1x3x1x1x1x1(
        private val remark: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        remark.value = it
    }
}
