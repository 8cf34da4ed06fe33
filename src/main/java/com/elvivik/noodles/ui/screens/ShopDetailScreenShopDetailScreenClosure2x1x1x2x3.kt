/*
 * Draws the tab indicator under the selected tab. It passes that tab's position and its measured
 * width from tabWidths to customTabIndicatorOffset.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.elvivik.noodles.ui.components.customTabIndicatorOffset

internal class ShopDetailScreenShopDetailScreenClosure2x1x1x2x3(
    private val tabWidths: SnapshotStateList<Dp>,
    private val selectedTabIndexState: MutableState<Int>
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.customTabIndicatorOffset(
                tabPositions[selectedTabIndex],
                tabWidths[selectedTabIndex]
            )
        )
    }

    /**
     * The index is read from state during composition, so the indicator recomposes when it
     * changes. It must be a valid index in both tabPositions and tabWidths.
     */
    private val selectedTabIndex: Int
        get() = selectedTabIndexState.value
}
