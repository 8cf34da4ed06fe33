/*
 * Composable section that shows the refund type as a radio row and the refund reason as a
 * dropdown. It reads the two option lists and writes only the two position states. The submit
 * handler later uses those positions as indices into the same lists to pick each option's value. A
 * position outside its list shows an empty type or the reason placeholder instead of failing.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.ui.components.RowRadioGroup
import com.elvivik.noodles.ui.theme.text_color

// Refund type (the one picked on SelectBuyerRefundType, changeable) and the reason, from the server's options
internal class RequestRefundScreenRequestRefundScreenClosure2x1x1(
    private val typeOptionList: MutableState<SnapshotStateList<ValueEntity>>,
    private val typePosition: MutableState<Int>,
    private val reasonTypeOptionList: MutableState<SnapshotStateList<ValueEntity>>,
    private val reasonTypePosition: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dropdown's open flag is local to this section and starts closed.
        val expanded = remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 13.dp)) {
            Text(text = "退款类型", color = text_color, fontSize = 15.sp)
            // Options are matched by title. The selected title is looked up from the index, and
            // onSelect maps the clicked title back with indexOfFirst, so duplicate titles resolve
            // to the first match. For example, with titles [A, B, A], picking the second A stores
            // 0.
            RowRadioGroup(
                items = typeOptionList.value.map { it.title },
                selected = typeOptionList.value.getOrNull(typePosition.value)?.title ?: "",
                onSelect = { title -> typePosition.value = typeOptionList.value.indexOfFirst { it.title == title } }
            )
            Text(text = "退款原因", color = text_color, fontSize = 15.sp)
            Box {
                // getOrNull turns a position outside the list, such as -1, into the placeholder
                // text instead of throwing.
                Text(
                    text = reasonTypeOptionList.value.getOrNull(reasonTypePosition.value)?.title ?: "请选择退款原因",
                    modifier = Modifier.fillMaxWidth().clickable { expanded.value = true }.padding(vertical = 10.dp),
                    color = text_color,
                    fontSize = 14.sp
                )
                // Tapping outside the menu closes it without changing the reason.
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // The list index is stored and then the menu closes. The index keeps pointing
                    // at the same reason only while the list keeps its order.
                    reasonTypeOptionList.value.forEachIndexed { index, reason ->
                        DropdownMenuItem(onClick = {
                            reasonTypePosition.value = index
                            expanded.value = false
                        }) { Text(text = reason.title, fontSize = 14.sp) }
                    }
                }
            }
        }
    }
}
