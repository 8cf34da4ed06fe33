/*
 * Holds the label for the add-invoice screen's apply button, "申请", drawn centred at 18sp in the
 * theme text colour.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

object ComposableSingletonsAddInvoiceScreenKt {

    /**
     * As a RowScope extension, it can be passed directly as a button's content slot; because it is
     * a var, callers can reassign it.
     */
    internal var applyButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "申请",
            color = text_color,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
    }
}
