/*
 * Checkbox callback for agree: unchecking it also clears allSelect, while checking it sets agree
 * and leaves allSelect unchanged.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class PrintScreenPrintScreenClosure2x1x1x1x1x1x1(
    private val allSelect: MutableState<Boolean>,
    private val agree: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) allSelect.value = false

        agree.value = it
    }
}
