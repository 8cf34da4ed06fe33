/*
 * Composable content for the exit dialog's cancel button: a TextButton labelled with the cancel
 * string that clears showExitDialog.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.elvivik.noodles.R

internal class SettingScreenSettingScreenClosure2x4(private val showExitDialog: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember, keyed on showExitDialog, keeps the same onClick lambda across recompositions
        // and rebuilds it only when a different state object is passed in.
        TextButton(onClick = remember(showExitDialog) {
            { showExitDialog.value = false }
        }) {
            Text(stringResource(R.string.cancel))
        }
    }
}
