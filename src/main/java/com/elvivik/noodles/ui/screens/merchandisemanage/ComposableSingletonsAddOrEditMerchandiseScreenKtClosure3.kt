/*
 * Supplies one shared parameterless composable that draws the Material filled Add icon in black.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAddOrEditMerchandiseScreenKtClosure3 {
    /**
     * The 10 dp padding on every side enlarges the icon's laid-out bounds, and the null
     * contentDescription marks it as decorative.
     */
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.padding(10.dp),
            tint = Color.Black
        )
    }
}
