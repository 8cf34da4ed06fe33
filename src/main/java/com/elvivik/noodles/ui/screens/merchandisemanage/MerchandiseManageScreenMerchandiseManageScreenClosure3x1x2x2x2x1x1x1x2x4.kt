/*
 * Asks the view model to delete this item by id; a null item or id is sent as 0 rather than
 * skipping the call.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel

internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x4(
	private val viewModel: MerchandiseManageViewModel,
	private val shopItem: ShopItemEntity?,
) : Function0<Unit> {
	override fun invoke() {
		viewModel.deleteSupplierItem(shopItem?.id ?: 0)
	}
}
