package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

// Not named `ComposableSingletons$ShopFurnishScreenKt`: the Compose compiler makes a class of that name for ShopFurnishScreen.kt.
object ComposableSingletonsShopFurnishScreenKt {
  /**
   * The RowScope receiver matches Material Button's content slot, so this can be passed there
   * directly.
   */
  internal val saveButtonText: @Composable RowScope.() -> Unit = {
      Text(text= "保存", color= black, fontSize = 18.sp,)
  }
}
