/*
 * Takes no arguments and, when invoked, sets the shared payIndexDelegate state to 0.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.MutableState

internal class PayDialogViewPayDialogViewClosure2x1x1x1x1(
    private val payIndexDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Writing MutableState value makes Compose recompose readers of this state.
        payIndexDelegate.value = 0
    }
}
