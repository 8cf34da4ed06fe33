/*
 * Closes the delete dialog by setting the shared flag to false and leaves addresses untouched.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
    val showDialog: MutableState<Boolean>
) : () ->Unit {
    override fun invoke() {
        showDialog.value = false
    }

}
