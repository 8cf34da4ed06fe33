package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

object `ComposableSingletons$ShopFurnishScreenKt` {
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(900198816, false) { buttonScope: RowScope, composer: Composer?, changed: Int ->
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(900198816, changed, -1,
            "com.elvivik.noodles.ui.screens.ComposableSingletons${'$'}ShopFurnishScreenKt.lambda-1.<anonymous> (ShopFurnishScreen.kt:298)")
      }
      Text(text= "保存", color= black, fontSize = 18.sp,)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<RowScope, Composer, Int, Unit>
}
