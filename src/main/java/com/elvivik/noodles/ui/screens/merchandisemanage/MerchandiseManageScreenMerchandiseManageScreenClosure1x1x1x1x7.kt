/*
 * Composable content for the confirm button's row that picks its label from the add/edit flag.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.Black

// Label of the confirm button: create or modify
internal class MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x7(private val isAddCategory: MutableState<Boolean>) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(it: RowScope) {
        // Reading isAddCategory.value while composing ties this text to that state, so the label
        // switches whenever the flag changes.
        Text(
            text = if (isAddCategory.value) "创建" else "修改",
            color = Black,
            fontSize = 18.sp
        )
    }
}
