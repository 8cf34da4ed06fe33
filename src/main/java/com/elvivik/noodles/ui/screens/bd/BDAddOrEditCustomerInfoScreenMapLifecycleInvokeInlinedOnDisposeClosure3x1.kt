/*
 * Undoes two registrations when a Compose disposable effect ends: it detaches a lifecycle observer
 * and unregisters component callbacks from a context.
 */
package com.elvivik.noodles.ui.screens.bd

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class BDAddOrEditCustomerInfoScreenMapLifecycleInvokeInlinedOnDisposeClosure3x1(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val context: Context,
    private val callbacks: ComponentCallbacks
) : DisposableEffectResult {
    /**
     * Compose runs this when the effect leaves composition or its keys change; the observer is
     * removed first, then the callbacks.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
        context.unregisterComponentCallbacks(callbacks)
    }
}
