package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.black

// Shared button contents used by PrivateLegalPersonScreen.
// Not named `ComposableSingletons$XKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
object ComposableSingletonsPrivateLegalPersonScreenKt {
   /**
    * Declared var and internal, so code in this module may replace the content; reads see whatever
    * was last assigned.
    */
   internal var confirmSaveButtonText: @Composable RowScope.() -> Unit = {
      Text("确认保存", color = black, fontSize = 18.sp)
   }
}
