/*
 * Closes a dialog and stores true under the "disable_location" key through DataStoreUtils. Both
 * steps run on a no-argument call.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.utils.DataStoreUtils

class MainPageFragmentMainPageFragmentClosure4x1x1(val showDialog: MutableState<Boolean>): (() -> Unit) {
    override fun invoke() {
        showDialog.value = false
        DataStoreUtils.putSyncData("disable_location", true)
    }
}
