package com.elvivik.noodles.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object `ComposableSingletons$SignWebViewScreenKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-398532940, false) { composer: Composer?, changed: Int ->
    // Compose only when the inputs changed or the composer cannot skip
    if ((changed and 0b1011 != 0b0010) || !composer!!.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-398532940, changed, -1,
            "com.elvivik.noodles.ui.screens.ComposableSingletons${'$'}SignWebViewScreenKt.lambda-1.<anonymous> (SignWebViewScreen.kt:71)")
      }
     Icon(
         modifier= Modifier.padding(10.dp),
         imageVector= Icons.Filled.ArrowBack,
         contentDescription= null,
         tint= Color.Black,
     )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
