/*
 * Holds composable lambdas that render button labels as black 18sp text in a RowScope, so they fit
 * a Material button's content slot. Each is an internal var, so code in this module can read or
 * reassign a single label without affecting the others.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.black

// Shared button contents used by PrivateInfoScreen.
// Not named `ComposableSingletons$XKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
object ComposableSingletonsPrivateInfoScreenKt {
   internal var submitApplicationButtonText: @Composable RowScope.() -> Unit = {
      Text("进件", color = black, fontSize = 18.sp)
   }

   /**
    * Shows the same text as submitApplicationButtonText, but reassigning either one leaves the
    * other unchanged.
    */
   internal var submitApplicationAfterAuditFailedButtonText: @Composable RowScope.() -> Unit = {
      Text("进件", color = black, fontSize = 18.sp)
   }

   /**
    * The six bindCard lambdas render identical text.
    */
   internal var bindCardButtonText: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var bindCardWhileBindingButtonText: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var bindCardAfterBindFailedButtonText: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var bindCardBeforeSigningButtonText: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   internal var bindCardWhileSigningButtonText: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }

   /**
    * Last of the bindCard states.
    */
   internal var bindCardAfterSignFailedButtonText: @Composable RowScope.() -> Unit = {
      Text("绑卡", color = black, fontSize = 18.sp)
   }
}
