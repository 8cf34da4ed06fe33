/*
 * Draws the tab-row indicator for a single tab, placed by the first tab position and sized to the
 * first stored width.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.elvivik.noodles.ui.components.customTabIndicatorOffset

internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x7(
    private val tabWidths: SnapshotStateList<Dp>
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // Only index 0 is read, so both lists must hold at least one entry or this throws.
        TabRowDefaults.Indicator(
            Modifier.customTabIndicatorOffset(
                tabPositions[0],
                tabWidths[0]
            )
        )
    }
}
