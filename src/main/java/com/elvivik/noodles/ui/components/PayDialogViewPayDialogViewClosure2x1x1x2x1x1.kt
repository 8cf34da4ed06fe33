/*
 * Sets the shared payIndexDelegate state to 0 only when invoked with true.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.MutableState

internal class PayDialogViewPayDialogViewClosure2x1x1x2x1x1(
    private val payIndexDelegate: MutableState<Int>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A false argument leaves the current value unchanged, so this never clears it.
        if (p1) payIndexDelegate.value = 0
    }
}
