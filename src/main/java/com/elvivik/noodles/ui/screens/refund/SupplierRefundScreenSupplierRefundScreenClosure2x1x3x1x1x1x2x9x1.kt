/*
 * Text-change callback that stores each new input string in the reason state, replacing the
 * previous value.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.runtime.MutableState

class SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1x2x9x1(
    private val reason: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(
        it: String,
    ) {
        reason.value = it
    }
}
