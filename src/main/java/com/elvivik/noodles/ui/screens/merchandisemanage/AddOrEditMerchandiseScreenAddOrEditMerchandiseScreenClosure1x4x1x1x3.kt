/*
 * Saves the edited tag list, but only after checking that every tag has a title. If the check
 * passes, the list goes to the view model, whose completion callback reloads the tags and
 * collapses the bottom sheet.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel
import com.luck.picture.lib.utils.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x3(
    private val viewModel: AddOrEditMerchandiseViewModel,
    private val shopItemTagList: MutableState<SnapshotStateList<ValueEntity>>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        for (entity in shopItemTagList.value) {
            if (entity.title.isEmpty()) {
                ToastUtils.showToast(App.CONTEXT, "请输入商品标签")
                // Returning on the first empty title stops the whole save, so one blank tag blocks
                // the entire list.
                return
            }
        }
        // On success, reload the tags and close the bottom sheet
        viewModel.addOrEditTags(shopItemTagList.value) {
            viewModel.getSupplierItemTagList()
            // collapse() suspends, so it has to run in a coroutine launched on the given scope.
            coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
        }
    }
}
