package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.black

/**
 * Composable lambda singletons used by the select-buyer-refund-type screen.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSelectBuyerRefundTypeScreenKt {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1176202731,
            false,
            ComposableSingletonsSelectBuyerRefundTypeScreenKtClosure
        ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1926725300,
            false,
            @Composable { composer: Composer, tmp1_group: Int ->
                if ((tmp1_group and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1926725300,
                            tmp1_group,
                            -1,
                            "com.elvivik.noodles.ui.screens.refund.ComposableSingletons\$SelectBuyerRefundTypeScreenKt.lambda-2.<anonymous> (SelectBuyerRefundTypeScreen.kt:85)"
                        )
                    }

                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 25.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(id = R.drawable.ic_i_refund_return),
                            contentDescription = "",
                            Modifier.size(40.dp)
                        )
                        Column(Modifier.padding(start = 10.dp)) {
                            Text("我要退货退款", fontSize = 18.sp, color = black)
                            Spacer(Modifier.height(3.dp))
                            Text(
                                "已收到货，需要退还收到的货物",
                                fontSize = 14.sp,
                                color = Color(0xFF9F9F9F)
                            )
                        }
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as Function2<Composer, Int, Unit>
}
