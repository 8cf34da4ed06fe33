package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.black

// Shared button contents used by PrivateInfoScreen.
// Not named `ComposableSingletons$XKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
object ComposableSingletonsPrivateInfoScreenKt {
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Text("进件", color = black, fontSize = 18.sp)
   }

   internal var lambda_2: @Composable RowScope.() -> Unit = {
      Text("进件", color = black, fontSize = 18.sp)
   }

   internal var lambda_3: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var lambda_4: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var lambda_5: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var lambda_6: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var lambda_7: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var lambda_8: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }
}
