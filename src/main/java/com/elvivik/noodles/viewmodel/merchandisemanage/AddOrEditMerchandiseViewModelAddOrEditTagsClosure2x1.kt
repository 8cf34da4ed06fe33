/*
 * Counts finished tag operations in a counter passed in by the caller, and calls onResult once the
 * count equals the number of tags.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.model.ValueEntity
import java.util.concurrent.atomic.AtomicReference

internal class AddOrEditMerchandiseViewModelAddOrEditTagsClosure2x1(
    private val count: AtomicReference<Int?>,
    private val tags: List<ValueEntity>,
    private val onResult: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The counter must hold a number before the first call, or !! throws; with 3 tags,
        // starting at 0, the third call reaches 3.
        count.set(count.get()!! + 1)
        // Fire the result once every tag has been handled
        if (count.get() == tags.size) {
            onResult()
        }
    }
}
