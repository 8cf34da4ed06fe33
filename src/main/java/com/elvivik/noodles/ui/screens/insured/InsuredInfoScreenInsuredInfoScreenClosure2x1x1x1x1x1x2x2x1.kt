/*
 * Click handler that opens the dialog by setting the shared showDialog state to true, so any
 * composable reading it recomposes.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.runtime.MutableState

internal class InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x2x2x1(private val showDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
