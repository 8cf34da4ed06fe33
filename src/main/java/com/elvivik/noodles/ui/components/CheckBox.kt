/*
 * Draws a round toggle as an icon button that shows a filled check circle when checked and an
 * outlined circle otherwise. A tap reports the negated state, so the caller must store it and pass
 * it back as checked. The preview keeps that state locally.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CheckBox(
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    val icon =
        if (checked) Icons.Filled.CheckCircle else Icons.Outlined.Circle
    // These are 32-bit ARGB literals, and the Long overload of Color takes them unchanged.
    val tintColor = if (checked) 0xFFE8D76A else 0xFF949494
    // Size is applied before padding, so the icon gets 31 minus 2×8, which is 15dp square.
    IconButton(
        onClick = { onCheckedChange(!checked) },
        modifier = Modifier
            .size(31.dp)
            .padding(8.dp),
        enabled = enabled
    ) {
        Icon(
            imageVector = icon,
            contentDescription = "checkbox",
            tint = Color(tintColor)
        )
    }
}

@Preview
@Composable
fun CheckBoxPreview() {
    // Flipping the local value matches the passed argument, which is always !checked.
    var checked by remember { mutableStateOf(false) }
    CheckBox(
        checked = checked,
        onCheckedChange = {
            checked = !checked
        }
    )
}
