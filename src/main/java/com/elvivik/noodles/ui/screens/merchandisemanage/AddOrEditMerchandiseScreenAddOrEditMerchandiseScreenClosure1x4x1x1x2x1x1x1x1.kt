/*
 * Delete action for one tag chip. Unsaved tags leave the shared list at once. Saved tags go
 * through the view model, and the chip is removed only when its callback runs.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x2x1x1x1x1(
    private val shopItemTag: ValueEntity,
    private val viewModel: AddOrEditMerchandiseViewModel,
    private val shopItemTagList: MutableState<SnapshotStateList<ValueEntity>>,
) : () -> Unit {
    override fun invoke() {
        // Tags not yet saved are only removed locally; saved ones are deleted on the server first
        if (shopItemTag.value.isNullOrZero()) {
            shopItemTagList.value.remove(shopItemTag)
        } else {
            // Removal waits until deleteSupplierItemTag calls back, and it removes the entity the
            // callback passes, not shopItemTag itself.
            viewModel.deleteSupplierItemTag(shopItemTag) {
                shopItemTagList.value.remove(it)
            }
        }
    }
}
