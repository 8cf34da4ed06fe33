/*
 * Cleanup result for a Compose DisposableEffect that detaches the captured observer from the
 * owner's lifecycle, so no events reach it after disposal.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PrivateInfoScreenPrivateInfoScreenInvokeInlinedOnDisposeClosure1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
