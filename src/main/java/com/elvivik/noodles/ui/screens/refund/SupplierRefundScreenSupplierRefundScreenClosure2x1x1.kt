/*
 * Draws the tab row's indicator for whichever tab is selected. It reads the selected index from
 * shared MutableState and looks up that tab's measured text width in tabWidths, which the
 * tab-content closure fills in.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.elvivik.noodles.ui.components.customTabIndicatorOffset

/**
 * 自定义指示器偏移
 */
internal class SupplierRefundScreenSupplierRefundScreenClosure2x1x1(
    private val selectedTabIndex: MutableState<Int>,
    private val tabWidths: SnapshotStateList<Dp>

) :
    @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(
        tabPositions: List<TabPosition>
    ) {
        // 标记为当前位置的宽度
        val currentTabWidth = tabWidths[selectedTabIndex.value]
        // selectedTabIndex.value must be a valid index into both tabPositions and tabWidths, or
        // these lookups throw. Because tabWidths is a snapshot list, reading it here means a later
        // width update redraws the indicator.
        val indicatorOffset = tabPositions[selectedTabIndex.value]
        // The tab's position and its measured text width are passed together to
        // customTabIndicatorOffset.
        TabRowDefaults.Indicator(
            modifier = Modifier.customTabIndicatorOffset(
                currentTabPosition = indicatorOffset,
                tabWidth = currentTabWidth
            )
        )
    }
}
