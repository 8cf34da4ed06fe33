/*
 * Forwards the Int currently held in payIndexDelegate to onClick.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.MutableState

internal class PayDialogViewPayDialogViewClosure2x1x2x1(
    private val onClick: (Int) -> Unit,
    private val payIndexDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The state is read at call time, so onClick gets the latest value written, not the one at
        // construction.
        onClick(payIndexDelegate.value)
    }
}
