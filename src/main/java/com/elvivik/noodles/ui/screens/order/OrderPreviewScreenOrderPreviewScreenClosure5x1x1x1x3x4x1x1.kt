/*
 * Callback that stores each new string in markState, replacing the whole value without trimming or
 * any length check.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.runtime.MutableState

internal class OrderPreviewScreenOrderPreviewScreenClosure5x1x1x1x3x4x1x1(
    private val markState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        markState.value = it
    }
}
