/*
 * Picker with a close button at the top right above a list of ValueEntity titles. The list grows
 * up to 400 dp and scrolls beyond that. Tapping a title reports that item, and the close button
 * calls dismiss.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.ui.theme.text_color

/**
 * 从 [values] 中选一项；右上角关闭
 */
@Composable
fun SelectValueBottomSheet(
    values: List<ValueEntity>,
    dismiss: () -> Unit,
    selected: (ValueEntity) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // align(Alignment.End) inside the Column pushes the close button to the right edge.
        IconButton(onClick = dismiss, modifier = Modifier.align(Alignment.End)) {
            Icon(
                painter = painterResource(R.drawable.ic_close_black),
                contentDescription = "",
                modifier = Modifier.padding(5.dp),
                tint = Color.Black
            )
        }
        // heightIn caps the list height, and longer lists scroll within it.
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
            // Picking an item doesn't call dismiss, so closing the sheet after a choice is left to
            // the caller.
            items(values) { value ->
                Text(
                    text = value.title,
                    color = text_color,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selected(value) }
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                )
                Divider()
            }
        }
    }
}
