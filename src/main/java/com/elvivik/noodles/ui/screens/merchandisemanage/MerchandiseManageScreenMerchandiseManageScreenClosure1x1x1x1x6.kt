/*
 * Save action for the category form: rejects a missing name with a toast, sets the numeric status
 * from the selected label, starts collapsing the sheet, then calls the view model's add or edit
 * method depending on isAddCategory. Both paths pass a callback that resets the form state to a
 * new ShopItemCategoryEntity.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel
import com.luck.picture.lib.utils.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Validates and saves the category being added or edited, then resets the form
@OptIn(ExperimentalMaterialApi::class)
internal class MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x6(
    private val categoryStatus: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val isAddCategory: MutableState<Boolean>,
    private val viewModel: MerchandiseManageViewModel,
    private val addOrEditCategory: MutableState<ShopItemCategoryEntity>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {

    override fun invoke() {
        // isNullOrEmpty rejects both null and an empty name, but a name made only of spaces
        // passes.
        if (addOrEditCategory.value.name.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入分类名称")
            return
        }
        // status is set on the current object in place, not through copy; the label "上架" gives 1,
        // and any other value, including an unset one, gives 2.
        addOrEditCategory.value.status =
            if (categoryStatus.value == "上架") 1 else 2
        // The collapse starts before the save call and does not wait for it.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }

        // The form is reset only when the view model invokes the callback, so until then it keeps
        // the submitted data.
        if (isAddCategory.value) {
            viewModel.addSupplierItemCategory(addOrEditCategory.value) {
                addOrEditCategory.value = ShopItemCategoryEntity()
            }
        } else {
            viewModel.editSupplierItemCategory(addOrEditCategory.value) {
                addOrEditCategory.value = ShopItemCategoryEntity()
            }
        }
    }
}
