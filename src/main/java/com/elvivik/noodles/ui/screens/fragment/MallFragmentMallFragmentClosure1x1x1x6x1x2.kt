/*
 * Composable label for one category tab. It draws the option title larger and with less vertical
 * padding when this tab is the selected one. After layout, it writes the text's width in dp into
 * the shared tabWidths list at this tab's index.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.ui.theme.text_color

internal class MallFragmentMallFragmentClosure1x1x1x6x1x2(
    private val option: ValueEntity,
    private val index: Int,
    private val selectedTabIndex: MutableState<Int>,
    private val tabWidths: SnapshotStateList<androidx.compose.ui.unit.Dp>,
    private val density: Density,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Text(
            option.title,
            fontSize = if (index == selectedTabIndex.value) 21.sp else 16.sp,
            color = text_color,
            // Records the measured text width of this tab
            onTextLayout = remember(tabWidths, index, density) {
                { textLayoutResult: TextLayoutResult ->
                    tabWidths[index] = with(density) { textLayoutResult.size.width.toDp() }
                }
            },
            modifier = Modifier.padding(
                vertical =
                if (index == selectedTabIndex.value) 8.dp else 10.5
                    .dp
            )
        )
    }
}
