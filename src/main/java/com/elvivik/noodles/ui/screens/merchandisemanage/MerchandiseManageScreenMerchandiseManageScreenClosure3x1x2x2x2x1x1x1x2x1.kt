/*
 * Toggles an item's listing state: status 1 calls supplierItemOff, and any other status, including
 * null, calls supplierItemOn.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel

internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x1(
	private val shopItem: ShopItemEntity?,
	private val viewModel: MerchandiseManageViewModel,
) : Function0<Unit> {
	override fun invoke() {
		// A null item or a null id falls back to 0.
		val id = shopItem?.id ?: 0
		if (shopItem?.status == 1) viewModel.supplierItemOff(id) else viewModel.supplierItemOn(id)
	}
}
