/*
 * Matches the other label objects in shape and differs only in its text, so one instance supplies
 * this 14.sp, text_color label to every caller.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

/**
 * Compose lambda wrapper singleton for [MerchandiseManageScreen].
 */
internal object ComposableSingletonsMerchandiseManageScreenKtClosure2 : @Composable (RowScope) -> Unit {
  /**
   * Implements the function type through invoke, so the object itself is passed as the content
   * lambda.
   */
  @Composable
  override operator fun invoke(rowScope: RowScope) {
    Text(
        text = "添加商品",
        color = text_color,
        fontSize = 14.sp,
    )
  }
}
