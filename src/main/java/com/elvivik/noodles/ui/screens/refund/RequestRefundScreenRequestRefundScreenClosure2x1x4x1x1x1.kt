/*
 * Writes each new text value into the shared remark state, so anything reading that state
 * recomposes with the typed remark.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.runtime.MutableState

internal class RequestRefundScreenRequestRefundScreenClosure2x1x4x1x1x1(
    private val remark: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        remark.value = it
    }
}
