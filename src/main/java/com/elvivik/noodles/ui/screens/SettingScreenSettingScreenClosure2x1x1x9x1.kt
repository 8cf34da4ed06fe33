/*
 * Raises the shared showExitDialog flag, which SettingScreenSettingScreenClosure2x2x1 and
 * SettingScreenSettingScreenClosure2x4 set back to false.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class SettingScreenSettingScreenClosure2x1x1x9x1(private val showExitDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showExitDialog.value = true
    }
}
