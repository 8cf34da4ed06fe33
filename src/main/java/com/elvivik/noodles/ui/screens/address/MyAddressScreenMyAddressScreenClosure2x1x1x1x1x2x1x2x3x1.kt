/*
 * Sets the shared showDialog flag to false to hide the dialog it controls, without touching the
 * view model.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.runtime.MutableState

internal class MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x3x1(
    val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }

}
