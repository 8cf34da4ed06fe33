/*
 * Horizontal single-choice group in which each item is a radio button plus its label. The caller
 * owns the choice: it passes it in as selected and receives taps through onSelect.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.radio_checked
import com.elvivik.noodles.ui.theme.radio_disable
import com.elvivik.noodles.ui.theme.text_color

/**
 * 横向单选组
 */
@Composable
fun RowRadioGroup(
    modifier: Modifier = Modifier,
    items: List<String>,
    selected: String,
    onSelect: (String) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Items are compared to selected as strings. Duplicate items show as selected together,
        // and a selected value not in items leaves all of them unselected.
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .clickable { onSelect(item) }
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row and the radio button both call onSelect, so tapping the label or the
                // button acts the same. onSelect also fires when the already-selected item is
                // tapped.
                RadioButton(
                    selected = item == selected,
                    onClick = { onSelect(item) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = radio_checked,
                        unselectedColor = radio_disable
                    )
                )
                Text(text = item, color = text_color, fontSize = 14.sp)
            }
        }
    }
}
