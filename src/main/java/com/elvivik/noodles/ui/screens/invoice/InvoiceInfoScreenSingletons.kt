/*
 * Keeps one reusable composable lambda that draws a Divider in transparent color, so it takes up
 * the divider's thickness as blank space without showing a visible line.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsInvoiceInfoScreenKt {
  internal val lambda1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1773897494, false, @Composable {
            Divider(color = Color.Transparent)
          }) as Function2<Composer, Int, Unit>
}
