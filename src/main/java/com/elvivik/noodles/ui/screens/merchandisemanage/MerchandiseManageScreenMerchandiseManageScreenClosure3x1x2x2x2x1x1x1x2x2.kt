/*
 * Builds the row content for the item's toggle button, choosing one of two fixed labels from the
 * item's status.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.ui.theme.num_color

internal fun MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x2(
	shopItem: ShopItemEntity?,
): @Composable RowScope.() -> Unit = {
	Text(
		text = if (shopItem?.status == null || shopItem.status == 1) "\u4e0b\u67b6" else "\u4e0a\u67b6",
		color = num_color,
		fontSize = 14.sp,
	)
}
