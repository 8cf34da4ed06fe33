/*
 * Draws the supplier tab row indicator for the selected tab, passing that tab's position and its
 * measured text width to customTabIndicatorOffset.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.elvivik.noodles.ui.components.customTabIndicatorOffset

/**
 * The selected index must be in range for both tabPositions and tabWidths; reading the state here
 * redraws the indicator whenever the selection changes.
 */
internal fun CertificationSelectScreenCertificationSelectScreenClosure2x1x2x1x3x1(
    supplierSelectedTabIndex: MutableState<Int>,
    tabWidths: SnapshotStateList<Dp>
): @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions: List<TabPosition> ->
    TabRowDefaults.Indicator(
        modifier = Modifier.customTabIndicatorOffset(
            tabPositions[supplierSelectedTabIndex.value],
            tabWidths[supplierSelectedTabIndex.value] // 使用中介变量存储tab宽度
        )
    )
}
