/*
 * Raises the shared showLogOffDialog flag, which SettingScreenSettingScreenClosure2x5x1 and
 * SettingScreenSettingScreenClosure2x7x1x1 set back to false.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class SettingScreenSettingScreenClosure2x1x1x7x1(private val showLogOffDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showLogOffDialog.value = true
    }
}
