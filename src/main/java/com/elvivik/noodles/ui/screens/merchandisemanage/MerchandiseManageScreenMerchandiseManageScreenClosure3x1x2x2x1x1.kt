/*
 * Requests the current category's detail through the view model. When the view model invokes the
 * callback, it switches the bottom sheet to edit mode, copies the category into the editing state
 * and expands the sheet.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x1x1(
	private val viewModel: MerchandiseManageViewModel,
	private val isAddCategory: MutableState<Boolean>,
	private val coroutineScope: CoroutineScope,
	private val addOrEditCategoryDelegate: MutableState<ShopItemCategoryEntity>,
	private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : Function0<Unit> {
	override fun invoke() {
		viewModel.getSupplierItemCategoryDetail(
			viewModel.shopItemCategory.id ?: 0,
			{
				// These steps sit inside the callback, so the sheet opens only when the view model
				// calls it back, not at the moment of the tap.
				isAddCategory.value = false
				// The category is read from the view model when the callback runs, not when the
				// tap happened.
				addOrEditCategoryDelegate.value = viewModel.shopItemCategory
				coroutineScope.launch {
					bottomSheetScaffoldState.bottomSheetState.expand()
				}
			},
		)
	}
}
