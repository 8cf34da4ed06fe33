/*
 * Cancel button for the dialog. A click only sets showDialog to false and never touches the record
 * or the view model.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x2x5(private val showDialog: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = showDialog
        TextButton(
            onClick = remember(state) { { state.value = false } }
        ) {
            Text("取消", style = MaterialTheme.typography.body2)
        }
    }
}
