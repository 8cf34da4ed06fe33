/*
 * Wrapping list of checkbox-and-label items that keeps no state of its own. On each toggle it
 * reports the whole new selection, and the caller passes it back as selectedOptions.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.ui.theme.text_color
import com.google.accompanist.flowlayout.FlowRow

/**
 * 多选标签组，回调选中项的 value 列表和 title 列表
 */
@Composable
fun RowCheckboxGroup(
    selectedOptions: List<Int>,
    chipItemList: List<ValueEntity>,
    onOptionSelected: (List<Int>, List<String>) -> Unit
) {
    FlowRow {
        chipItemList.forEach { item ->
            val checked = selectedOptions.contains(item.value)
            Row(verticalAlignment = Alignment.CenterVertically) {
                CheckBox(checked = checked) {
                    // The new selection is the current one with the tapped item flipped, in
                    // chipItemList order. Example: with options 1, 2, 3 and selected [3], tapping
                    // 1 reports [1, 3] and their titles. Selected values missing from chipItemList
                    // are dropped.
                    val selected = chipItemList.filter { option ->
                        if (option.value == item.value) !checked else selectedOptions.contains(option.value)
                    }
                    onOptionSelected(selected.map { it.value }, selected.map { it.title })
                }
                Text(text = item.title, color = text_color, fontSize = 14.sp)
            }
        }
    }
}
