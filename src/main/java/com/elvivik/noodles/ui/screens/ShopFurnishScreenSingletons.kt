package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

object `ComposableSingletons$ShopFurnishScreenKt` {
  internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text(text= "保存", color= black, fontSize = 18.sp,)
  }
}
