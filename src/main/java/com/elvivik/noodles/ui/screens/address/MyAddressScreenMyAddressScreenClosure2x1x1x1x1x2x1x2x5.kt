/*
 * Draws the dialog's Cancel button, whose click runs DismissDialogAction to hide the dialog.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x5(
    val showDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = remember(showDialog) { DismissDialogAction(showDialog) },
            content = { Text(text = "Cancel") }
        )
    }
}
