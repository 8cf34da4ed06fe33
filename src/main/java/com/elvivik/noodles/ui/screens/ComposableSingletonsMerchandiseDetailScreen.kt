/*
 * Stores two composable lambdas once as object fields, so every read returns the same instance
 * rather than a fresh lambda on each recomposition.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.Black

internal object ComposableSingletonsMerchandiseDetailScreenKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    Divider(
        color = Color.Transparent,
    )
  }

  /**
   * Runs in a RowScope, so it fits Row-content slots such as a button's content.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    Text(
        text = "立即购买",
        color = Black,
        fontSize = 18.sp,
    )
  }
}
