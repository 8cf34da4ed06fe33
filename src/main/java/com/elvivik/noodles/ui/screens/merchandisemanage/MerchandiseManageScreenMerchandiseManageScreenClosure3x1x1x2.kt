/*
 * Navigates to the add-or-edit merchandise screen, passing id 0 rather than the id of an existing
 * item.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import com.elvivik.noodles.navigation.MainActions

internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x1x2(
	private val actions: MainActions,
) : Function0<Unit> {
	override fun invoke() {
		actions.gotoAddOrEditMerchandise(0)
	}
}
