/*
 * Composable tab-row indicator lambda that draws the standard indicator at the selected tab's
 * position, narrowed to that tab's recorded text width. Both lists are read at the same
 * selectedTabIndex, so tabWidths must already hold an entry for every tab, or the lookup throws.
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

internal class OpenStoreProgressScreenOpenStoreProgressScreenClosure2x1x1(
    private val selectedTabIndex: MutableState<Int>,
    private val tabWidths: SnapshotStateList<Dp>,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // Indicator sized to the measured text width of the selected tab
        TabRowDefaults.Indicator(
            modifier = Modifier.customTabIndicatorOffset(
                tabPositions[selectedTabIndex.value],
                tabWidths[selectedTabIndex.value]
            )
        )
    }
}
