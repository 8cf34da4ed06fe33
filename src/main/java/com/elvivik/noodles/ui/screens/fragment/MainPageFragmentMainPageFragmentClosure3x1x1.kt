/*
 * Closes a dialog, then asks the system for every permission held in the given permissions state.
 * Both steps run on a single no-argument call.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState

class MainPageFragmentMainPageFragmentClosure3x1x1(
    val showDialog: MutableState<Boolean>,
    val locationPermissionsState: MultiplePermissionsState
): (() -> Unit) {
    override fun invoke() {
        // The dialog is hidden before the request starts, so it is not left open behind the system
        // prompt.
        showDialog.value = false
        locationPermissionsState.launchMultiplePermissionRequest()
    }
}
