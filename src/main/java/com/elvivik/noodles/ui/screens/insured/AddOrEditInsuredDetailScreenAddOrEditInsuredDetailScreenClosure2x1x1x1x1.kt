/*
 * Callback that flips the dropdown's expanded flag each time it fires and ignores the Boolean it
 * receives.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.runtime.MutableState

internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x1x1x1(
    private val typeExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        writeTypeExpanded(typeExpanded, !readTypeExpanded(typeExpanded))
    }
}
