package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.black

object `ComposableSingletons$ShopDetailScreenKt` {
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1982360708, false) { buttonScope: RowScope, composer: Composer?, changed: Int ->
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1982360708, changed, -1,
            "com.elvivik.noodles.ui.screens.ComposableSingletons${'$'}ShopDetailScreenKt.lambda-1.<anonymous> (ShopDetailScreen.kt:193)")
      }
      Text(text= "确定", color= black, fontSize = 18.sp,)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-780663247, false) { composer: Composer?, changed: Int ->
    if ((changed and 0b1011 != 0b0010) || !composer!!.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-780663247, changed, -1,
            "com.elvivik.noodles.ui.screens.ComposableSingletons${'$'}ShopDetailScreenKt.lambda-2.<anonymous> (ShopDetailScreen.kt:272)")
      }
     Divider(
         color= Color.Transparent,
     )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function3<BoxScope, Composer, Int, Unit> =
      composableLambdaInstance(596345914, false) { boxScope: BoxScope, composer: Composer?, changed: Int ->
    if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(596345914, changed, -1,
            "com.elvivik.noodles.ui.screens.ComposableSingletons${'$'}ShopDetailScreenKt.lambda-3.<anonymous> (ShopDetailScreen.kt:553)")
      }
      Image(
          painter = painterResource(id = R.drawable.ic_cart_enable),
          contentDescription = "",
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<BoxScope, Composer, Int, Unit>

  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1899899568, false) { buttonScope: RowScope, composer: Composer?, changed: Int ->
    if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1899899568, changed, -1,
            "com.elvivik.noodles.ui.screens.ComposableSingletons${'$'}ShopDetailScreenKt.lambda-4.<anonymous> (ShopDetailScreen.kt:580)")
      }
      Text(text= "去结算", color= black, fontSize = 18.sp,)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<RowScope, Composer, Int, Unit>
}
