/*
 * Callback that writes true into the shared showDialog state, so composables reading it recompose.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState

internal class InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x2x1(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
