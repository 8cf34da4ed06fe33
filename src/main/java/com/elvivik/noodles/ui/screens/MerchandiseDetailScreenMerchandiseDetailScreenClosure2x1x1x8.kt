/*
 * Renders the single product-details tab in a column and records the on-screen width of its title
 * into tabWidths[0]. The indicator closure above reads that same slot, so the indicator follows
 * the title's measured width instead of the full tab width.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding

import com.elvivik.noodles.ui.theme.text_color

internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x8(
    private val columnScope: ColumnScope,
    private val tabWidths: SnapshotStateList<Dp>,
    private val density: Density
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The tab is always shown as selected and its click does nothing, so tapping it never
        // changes state.
        Tab(
            selected = true,
            onClick = { },
            modifier = with(columnScope) {
                // weight is only in scope inside ColumnScope, hence the with; it shares the
                // column's main-axis space with other weighted children.
                Modifier.weight(1f)
            }
        ) {
            // The layout width arrives in pixels and is turned into Dp with the captured density,
            // e.g. 96 px at density 2.0 stores 48.dp. Keying remember on tabWidths and density
            // keeps one callback across recompositions until either changes.
            Text(
                text = "商品详情",
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                color = text_color,
                fontSize = 16.sp,
                // Store the measured title width so the indicator can match it
                onTextLayout = remember(tabWidths, density) {
                    { textLayoutResult ->
                        tabWidths[0] = with(density) { textLayoutResult.size.width.toDp() }
                    }
                }
            )

        }
    }
}
