/*
 * Deletes the currently selected category through the view model, and skips the call when its id
 * is 0.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel

internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x1x2(
	private val viewModel: MerchandiseManageViewModel,
) : Function0<Unit> {
	override fun invoke() {
		if (viewModel.shopItemCategory.id != 0) {
			viewModel.deleteSupplierItemCategory(viewModel.shopItemCategory.id ?: 0)
		}
	}
}
