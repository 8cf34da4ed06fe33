/*
 * Once the owning DisposableEffect leaves composition, dispose() detaches the given observer from
 * the owner's lifecycle, so that observer gets no further lifecycle events.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 自定义的 DisposableEffectResult 实现，用于在反注册生命周期观察者时调用。
 */
class OrderPreviewScreenOrderPreviewScreenInvokeInlinedOnDisposeClosure2x1(private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
