/*
 * Returns a composable lambda that emits one equally weighted Tab per menu label inside the given
 * ColumnScope, marking the tab whose position equals selectedTabIndex as selected. Each label
 * reports its laid-out pixel width, converted to Dp with the supplied density, into tabWidths at
 * the same position. tabWidths must therefore already hold at least menus.size entries, or the
 * write throws. Because it is snapshot state, each write lets readers of those widths recompose.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

/**
 * Renders the full tab row content for the current menu list.
 */
internal fun ShopDetailScreenShopDetailScreenClosure2x1x1x2x4(
    menus: List<String>,
    selectedTabIndex: MutableState<Int>,
    columnScope: ColumnScope,
    tabWidths: SnapshotStateList<Dp>,
    density: Density
): @Composable () -> Unit = {
    menus.forEachIndexed { index, menu ->
        Tab(
            selected = index == selectedTabIndex.value,
            onClick = remember(selectedTabIndex, index) {
                // Remembered with selectedTabIndex and index as keys, so the same click callback
                // is reused across recompositions and is only rebuilt when one of those keys
                // changes.
                ShopDetailScreenShopDetailScreenClosure2x1x1x2x4x1x1x1(index, selectedTabIndex)
            },
            modifier = with(columnScope) { Modifier.weight(1f) },
            content = {
                Text(
                    menu,
                    modifier = Modifier.padding(vertical = 10.dp),
                    color = text_color,
                    fontSize = 16.sp,
                    // Stores the measured label width for this tab
                    onTextLayout = { textLayoutResult ->
                        tabWidths[index] = with(density) { textLayoutResult.size.width.toDp() }
                    }
                )
            }
        )
    }
}
