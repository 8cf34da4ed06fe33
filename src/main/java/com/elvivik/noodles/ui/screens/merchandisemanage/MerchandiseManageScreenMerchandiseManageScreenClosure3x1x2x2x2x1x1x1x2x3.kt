/*
 * Opens the add-or-edit merchandise screen for this item, passing its id, or 0 when the item or
 * its id is null.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions

internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x3(
	private val actions: MainActions,
	private val shopItem: ShopItemEntity?,
) : Function0<Unit> {
	override fun invoke() {
		actions.gotoAddOrEditMerchandise(shopItem?.id ?: 0)
	}
}
