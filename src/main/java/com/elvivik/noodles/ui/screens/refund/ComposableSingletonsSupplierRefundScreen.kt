package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.option_color
import com.elvivik.noodles.ui.theme.text_color

/**
 * Composable lambda singletons used by the supplier refund screen.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSupplierRefundScreenKt {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            443401179,
            false,
            @Composable { composer: Composer, tmp1: Int ->
                if ((tmp1 and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            443401179,
                            tmp1,
                            -1,
                            "com.elvivik.noodles.ui.screens.refund.ComposableSingletons\$SupplierRefundScreenKt.lambda-1.<anonymous> (SupplierRefundScreen.kt:115)"
                        )
                    }
                    run {
                        Divider(
                            color = Color.Transparent
                        )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -427991176,
            false,
            @Composable { rowScope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0b01010001) != 0b00010000 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -427991176,
                            changed,
                            -1,
                            "com.elvivik.noodles.ui.screens.refund.ComposableSingletons\$SupplierRefundScreenKt.lambda-2.<anonymous> (SupplierRefundScreen.kt:307)"
                        )
                    }

                    Text(
                        "拒绝申请",
                        fontSize = 14.sp,
                        color = option_color
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1380202015,
            false,
            @Composable { rowScope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0b01010001) != 0b00010000 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1380202015,
                            changed,
                            -1,
                            "com.elvivik.noodles.ui.screens.refund.ComposableSingletons\$SupplierRefundScreenKt.lambda-3.<anonymous> (SupplierRefundScreen.kt:321)"
                        )
                    }

                    Text(
                        "同意并退款",
                        fontSize = 14.sp,
                        color = text_color,
                        textAlign = TextAlign.Center
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as Function3<RowScope, Composer, Int, Unit>
}
