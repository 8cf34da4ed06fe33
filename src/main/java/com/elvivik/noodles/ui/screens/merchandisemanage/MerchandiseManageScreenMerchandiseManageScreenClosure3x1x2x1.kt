/*
 * Selects a category by storing it on the view model and then asking the view model to refresh.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel

internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x1(
	private val viewModel: MerchandiseManageViewModel,
) : Function1<ShopItemCategoryEntity, Unit> {
	override fun invoke(shopItemCategory: ShopItemCategoryEntity) {
		// The assignment must come before refresh(), so the refresh sees the newly chosen
		// category.
		viewModel.shopItemCategory = shopItemCategory
		viewModel.refresh()
	}
}
