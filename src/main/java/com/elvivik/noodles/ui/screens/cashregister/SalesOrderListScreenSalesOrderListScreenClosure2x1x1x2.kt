/*
 * Composable row content that shows the current range as "start -- end". An empty bound is drawn
 * as ∞; for example, an empty start with end "2024-05-01" renders "∞ -- 2024-05-01".
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

class SalesOrderListScreenSalesOrderListScreenClosure2x1x1x2(
    private val startCrtTm: MutableState<String>,
    private val endCrtTm: MutableState<String>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        val s = if (startCrtTm.value.isEmpty()) "∞" else startCrtTm.value
        val e = if (endCrtTm.value.isEmpty()) "∞" else endCrtTm.value
        Text(text = "$s -- $e", color = text_color, fontSize = 16.sp)
    }
}
