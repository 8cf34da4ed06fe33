/*
 * Cleanup result for a Compose disposable effect: dispose detaches the given observer from the
 * Lifecycle and unregisters the given callbacks from the Context.
 */
package com.elvivik.noodles.ui.screens.location

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LocationForMapScreenMapLifecycleInvokeInlinedOnDisposeClosure3x1(
    private val lifecycle: Lifecycle,
    private val mapLifecycleObserver: LifecycleEventObserver,
    private val context: Context,
    private val callbacks: ComponentCallbacks,
) : DisposableEffectResult {
    override fun dispose() {
        // After removal, the observer gets no further lifecycle events from this Lifecycle.
        lifecycle.removeObserver(mapLifecycleObserver)
        // Unregistering stops the Context from sending configuration and memory callbacks to these
        // callbacks.
        context.unregisterComponentCallbacks(callbacks)
    }
}
