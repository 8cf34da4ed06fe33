/*
 * Draws one tab per menu title as a reusable composable lambda object. Each tab's click handler
 * and text-layout callback are built once per index with remember, and both get the same captured
 * state. The click handler gets the selected-index state. The text-layout callback gets tabWidths
 * and density and fires when the title is laid out.
 */
package com.elvivik.noodles.ui.screens.invoice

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

internal class InvoiceInfoScreenInvoiceInfoScreenClosure2x1x2(
    private val menus: List<String>,
    private val selectedTabIndex: MutableState<Int>,
    private val scope: ColumnScope,
    private val tabWidths: SnapshotStateList<Dp>,
    private val density: Density
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The index is a remember key, so each position keeps its own handler; reordering titles
        // keeps handlers tied to positions, not titles.
        menus.forEachIndexed { index, title ->
            val onClick = remember(selectedTabIndex, index) { InvoiceInfoScreenInvoiceInfoScreenClosure2x1x2x1x1x1(selectedTabIndex, index) }
            // Reading selectedTabIndex.value here makes tabs recompose on change; with value 1 and
            // three menus, only the second tab is selected.
            Tab(selected = index == selectedTabIndex.value, onClick = onClick, modifier = with(scope) { Modifier.weight(1f) }) {
                // Records the measured width of this tab's title
                val onTextLayout = remember(tabWidths, index, density) { InvoiceInfoScreenInvoiceInfoScreenClosure2x1x2x1x2x1x1(tabWidths, index, density) }
                Text(text = title, color = text_color, fontSize = 16.sp, modifier = Modifier.padding(vertical = 10.dp), onTextLayout = onTextLayout)
            }
        }
    }
}
