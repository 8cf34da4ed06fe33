/*
 * When the enclosing disposable effect leaves composition, detaches the stored observer from its
 * owner's lifecycle, so it stops receiving events.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MainScreenMainScreenInvokeInlinedOnDisposeClosure2x1(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
