/*
 * Fills a BoxScope slot with a cart badge. An empty cart draws nothing. Otherwise it shows the
 * number of cart entries as white text on a red circle.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.elvivik.noodles.model.ItemCartEntity
import com.elvivik.noodles.ui.components.badgeLayout

internal class ShopDetailScreenShopDetailScreenClosure2x1x3x1(
    private val itemCartList: MutableState<List<ItemCartEntity>>,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(
        scope: BoxScope,
    ) {
        // Returning early at size 0 hides the badge instead of showing "0".
        if (itemCartList.value.size == 0) return
        // The Badge's own colors are transparent, so only the red circle painted by the Text's
        // background modifier is visible. The count is the number of list entries, not the sum of
        // their num values: two entries with num 3 show 2.
        Badge(
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent,
            content = {
                Text(text = itemCartList.value.size.toString(), color = Color.White,
                    modifier = Modifier.background(Color.Red,
                        CircleShape).badgeLayout())
            },
        )
    }
}
