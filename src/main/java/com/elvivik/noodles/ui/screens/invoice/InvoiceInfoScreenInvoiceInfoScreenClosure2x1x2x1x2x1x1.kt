package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Stores the measured width of a tab title so the indicator can match it
internal class InvoiceInfoScreenInvoiceInfoScreenClosure2x1x2x1x2x1x1(
    private val tabWidths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Pixels become Dp at the current density, e.g. 90 px at density 3 gives 30.dp; the write
        // recomposes the indicator.
        tabWidths[index] = with(density) {
            textLayoutResult.size.width.toDp()
        }
    }
}
