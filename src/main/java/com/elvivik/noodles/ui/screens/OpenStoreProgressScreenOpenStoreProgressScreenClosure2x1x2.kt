/*
 * Composable content for a tab row that emits one Tab per OpenStoreEntity, labelled with its name.
 * Clicking a tab writes its index into selectedTabIndex, which sets the selected flag here and
 * positions the indicator. Each label's layout callback stores its width into tabWidths at the
 * same index.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.OpenStoreEntity
import com.elvivik.noodles.ui.theme.text_color

internal class OpenStoreProgressScreenOpenStoreProgressScreenClosure2x1x2(
    private val openStoreList: MutableState<List<OpenStoreEntity>>,
    private val selectedTabIndex: MutableState<Int>,
    private val scope: ColumnScope,
    private val tabWidths: SnapshotStateList<Dp>,
    private val density: Density,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading openStoreList.value and selectedTabIndex.value during composition subscribes
        // this content, so it recomposes when the list or the selection changes.
        openStoreList.value.forEachIndexed { index, item ->
            Tab(
                selected = index == selectedTabIndex.value,
                onClick = { selectedTabIndex.value = index },
                modifier = with(scope) { Modifier.weight(1f) },
                content = { Text(
                    item.name,
                    color = text_color,
                    modifier = Modifier.padding(vertical = 10.dp),
                    fontSize = 16.sp,
                    onTextLayout = {
                        // Remember the rendered text width for the tab indicator
                        tabWidths[index] = with(density) { it.size.width.toDp() }
                    }
                ) }
            )
        }
    }
}
