/*
 * Holds composable lambdas for the shop detail screen, created once when the object initializes:
 * two black 18sp button labels, a transparent divider and a cart image.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.black

object `ComposableSingletons$ShopDetailScreenKt` {
  /**
   * The RowScope receiver lets this lambda be passed as a button's row content.
   */
  internal val confirmButtonText: @Composable RowScope.() -> Unit = {
      Text(text= "确定", color= black, fontSize = 18.sp,)
  }

  /**
   * The transparent colour keeps the divider's space but draws nothing visible.
   */
  internal val transparentDivider: @Composable () -> Unit = {
     Divider(
         color= Color.Transparent,
     )
  }

  internal val cartIcon: @Composable BoxScope.() -> Unit = {
      Image(
          painter = painterResource(id = R.drawable.ic_cart_enable),
          contentDescription = "",
      )
  }

  internal val checkoutButtonText: @Composable RowScope.() -> Unit = {
      Text(text= "去结算", color= black, fontSize = 18.sp,)
  }
}
