/*
 * Renders one status tab's label and stores its laid-out width in tabWidths at this tab's index.
 * The tab indicator reads that list to match the label's width. Each new layout overwrites the
 * entry, so the indicator tracks label changes.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.OrderStatusEntity
import com.elvivik.noodles.ui.theme.text_color

internal class MyOrderScreenMyOrderScreenClosure5x1x2x1x2(
    private val menu: OrderStatusEntity,
    private val tabWidths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Text(
            text = menu.statusName,
            modifier = Modifier.padding(vertical = 10.dp),
            color = text_color,
            fontSize = 16.sp,
            // Measure the rendered label so the tab indicator can match its width
            onTextLayout = remember(tabWidths, index, density) {
                { textLayoutResult: TextLayoutResult ->
                    tabWidths[index] = with(density) { textLayoutResult.size.width.toDp() }
                }
            }
        )
    }
}
