/*
 * Deletes the image at the captured index from the shared list, then stores that same list back
 * into the reference.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.runtime.snapshots.SnapshotStateList

import java.util.concurrent.atomic.AtomicReference

internal class RequestRefundScreenRequestRefundScreenClosure2x1x4x1x2x1x1x2(
    private val imageList: AtomicReference<SnapshotStateList<String>?>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Throws if the reference holds null or if index is outside the list's current bounds.
        val result = imageList.get()!!
        result.removeAt(index)
        imageList.set(result)
    }
}
