/*
 * Updates the title of the tag at index as text is typed, by replacing that list element with a
 * copy.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.elvivik.noodles.model.ValueEntity

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x2x1x1x1x2x1(
    private val index: Int,
    private val shopItemTagList: MutableState<SnapshotStateList<ValueEntity>>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // An index outside the current list throws here.
        shopItemTagList.value[index] =
            shopItemTagList.value[index].copy(title = text)
    }
}
