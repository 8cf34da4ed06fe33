/*
 * Holds the save button label, "保存", for the add-or-edit invoice header screen, drawn in black at
 * 18sp.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

object ComposableSingletonsAddOrEditInvoiceHeaderScreenKt {

    /**
     * The RowScope receiver lets it fill a button's row content.
     */
    internal var saveButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "保存",
            color = black,
            fontSize = 18.sp,
        )
    }
}
