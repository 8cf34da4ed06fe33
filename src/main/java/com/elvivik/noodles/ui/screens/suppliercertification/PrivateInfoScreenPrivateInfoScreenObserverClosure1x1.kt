/*
 * Lifecycle observer that holds only the view model, ignores the owner argument and keeps no state
 * between events.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel

// Reloads the private shop info each time the screen resumes
internal class PrivateInfoScreenPrivateInfoScreenObserverClosure1x1(
    private val viewModel: SupplierPrivateApplyViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // ON_CREATE, ON_START, ON_PAUSE and all other events fall through to the empty branch.
        // Because every ON_RESUME calls the load, it repeats on each resume rather than running
        // once.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.loadMyShopPrivateInfo()
            }
            else -> {}
        }
    }
}
