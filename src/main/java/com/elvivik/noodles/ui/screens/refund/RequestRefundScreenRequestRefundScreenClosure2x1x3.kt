/*
 * Renders the refund amount header: a small fixed label above the current total in large bold
 * text, both left-aligned in a padded full-width column. The total is read from the shared
 * MutableState during composition, so changing that state elsewhere recomposes this header with
 * the new figure.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.Text_color

// Header showing the requested refund amount.
internal class RequestRefundScreenRequestRefundScreenClosure2x1x3(
    private val totalPrice: MutableState<Double>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 13.dp, bottom = 3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text("申请金额", color = Text_color, fontSize = 15.sp)
            Spacer(Modifier.height(3.dp))
            // The Double is joined using its default string form, so 12.5 shows as ￥12.5 and 12.0
            // as ￥12.0, with no rounding or fixed decimals.
            Text(
                "￥" + totalPrice.value,
                color = Text_color,
                fontSize = 30.sp, fontWeight = FontWeight.Bold
            )
        }
    }
}
