/*
 * Composable Cancel button whose click only writes false to the shared showDialog state.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Dismiss button of the delete dialog: only closes the dialog.
internal class InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x5(private val showDialog: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = remember(showDialog) { { showDialog.value = false } }
        ) {
            Text(text = "Cancel")
        }
    }
}
