/*
 * Holds the supplier refund screen's content lambdas as object fields: a divider drawn in a
 * transparent colour, and the labels for rejecting an application and for agreeing and refunding.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.option_color
import com.elvivik.noodles.ui.theme.text_color

/**
 * Composable lambda singletons used by the supplier refund screen.
 */
internal object ComposableSingletonsSupplierRefundScreenKt {
    /**
     * The transparent colour keeps the divider's space in the layout but shows no line.
     */
    internal val transparentDivider: @Composable () -> Unit = {
        Divider(
            color = Color.Transparent
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a Row-scoped content slot. The label reads
     * "reject application".
     */
    internal val rejectButtonText: @Composable RowScope.() -> Unit = {
        Text(
            "拒绝申请",
            fontSize = 14.sp,
            color = option_color
        )
    }

    /**
     * Unlike the reject label, this one centres its text and uses text_color. It reads "agree and
     * refund".
     */
    internal val agreeAndRefundButtonText: @Composable RowScope.() -> Unit = {
        Text(
            "同意并退款",
            fontSize = 14.sp,
            color = text_color,
            textAlign = TextAlign.Center
        )
    }
}
