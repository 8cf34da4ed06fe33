/*
 * Appends a default ValueEntity to the tag list held in the shared state, so the list the screen
 * reads gains one entry.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.elvivik.noodles.model.ValueEntity

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x2x2x1(
    private val shopItemTagList: MutableState<SnapshotStateList<ValueEntity>>
) : () -> Unit {
    override fun invoke() {
        shopItemTagList.value.add(ValueEntity())
    }
}
