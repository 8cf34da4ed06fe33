/*
 * Holds one shared RowScope composable showing the 18sp label "确认" in the theme's Black. It is
 * created once and reused as Row content, such as a button's.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.Black

internal object ComposableSingletonsPrintScreenKt {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
        text = "确认",
        color = Black,
        fontSize = 18.sp,
    )
  }
}
