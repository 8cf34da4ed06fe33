/*
 * Wrapping row of outlined buttons for picking one option. Each name in items pairs by position
 * with an id in ids, and the tapped button turns red and reports its id.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow

/**
 * 规格单选：[items] 为显示名，[ids] 为对应 id，选中时回调 id
 */
@Composable
fun ExchangeRadioGroupComponent(
    modifier: Modifier,
    items: List<String>,
    ids: List<Int>,
    onSelect: (Int) -> Unit
) {
    // No button starts selected unless one of its ids equals 0. The selection resets to 0 whenever
    // a new ids list arrives.
    val selectedId = remember(ids) { mutableStateOf(0) }
    FlowRow(modifier = modifier) {
        items.forEachIndexed { index, name ->
            val id = ids[index]
            // Selection is compared by id, so buttons sharing an id are highlighted together.
            val color = if (id == selectedId.value) Color.Red else Color.Gray
            OutlinedButton(
                onClick = {
                    selectedId.value = id
                    onSelect(id)
                },
                border = BorderStroke(width = 1.dp, color = color),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
                contentPadding = PaddingValues(horizontal = 10.dp),
                modifier = Modifier
                    .padding(PaddingValues(start = 5.dp))
                    .height(30.dp)
            ) {
                // The text colour is set explicitly as well, so the label follows the selection
                // colour.
                Text(text = name, color = color)
            }
        }
    }
}
