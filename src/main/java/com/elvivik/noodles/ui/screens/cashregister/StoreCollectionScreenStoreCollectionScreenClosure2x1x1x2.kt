/*
 * Row content that shows the selected date range as one line of 16sp text. It reads both range
 * states, so it recomposes when either changes.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.text_color

internal class StoreCollectionScreenStoreCollectionScreenClosure2x1x1x2(
    private val startCrtTm: MutableState<String>,
    private val endCrtTm: MutableState<String>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {
            // An empty bound shows as ∞, so with no range chosen the text reads "∞ -- ∞".
            val start = startCrtTm.value.ifEmpty { "∞" }
            val end = endCrtTm.value.ifEmpty { "∞" }
            val rangeText = "${start} -- ${end}"
            Text(text = rangeText, color = text_color, fontSize = 16.sp)
    }
}
