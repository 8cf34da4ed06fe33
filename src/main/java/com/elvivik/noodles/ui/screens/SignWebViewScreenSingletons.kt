package com.elvivik.noodles.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Not named `ComposableSingletons$SignWebViewScreenKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
object ComposableSingletonsSignWebViewScreenKt {
  /**
   * The plain () -> Unit type fits slots like TopAppBar's navigationIcon. A null description marks
   * the arrow as decorative, with no accessibility label.
   */
  internal val backArrowIcon: @Composable () -> Unit = {
     Icon(
         modifier= Modifier.padding(10.dp),
         imageVector= Icons.Filled.ArrowBack,
         contentDescription= null,
         tint= Color.Black,
     )
  }
}
