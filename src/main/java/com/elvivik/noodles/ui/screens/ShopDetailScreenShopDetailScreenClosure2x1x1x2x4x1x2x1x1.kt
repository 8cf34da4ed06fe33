/*
 * Stores a tab's measured text width. The layout width in pixels is converted to Dp with density,
 * so 90 px at density 3 gives 30 dp.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class ShopDetailScreenShopDetailScreenClosure2x1x1x2x4x1x2x1x1(
    private val tabWidths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density
) : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        // set only replaces an existing slot, so tabWidths must already hold an entry at index.
        tabWidths.set(
            index,
            with(density) { layoutResult.size.width.toDp() }
        )
    }
}
