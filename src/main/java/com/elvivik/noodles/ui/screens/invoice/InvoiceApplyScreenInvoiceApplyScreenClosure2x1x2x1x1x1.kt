/*
 * Checkbox callback that writes the new checked value straight into the shared select-all state.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState

class InvoiceApplyScreenInvoiceApplyScreenClosure2x1x2x1x1x1(private val allSelect: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        allSelect.value = value
    }
}
