/*
 * Acts as a lifecycle observer that reacts only to ON_RESUME. On that event it asks the view model
 * to reload the user info and then the order count, and it ignores every other event.
 */
package com.elvivik.noodles.ui.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.elvivik.noodles.viewmodel.MainViewModel

internal class MainScreenMainScreenObserverClosure2x1(
    private val viewModel: MainViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Refresh user data whenever the screen comes back to the foreground
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.getUserInfo()
            viewModel.getOrderNum()
        }
    }
}
