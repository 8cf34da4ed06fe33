package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

internal object `ComposableSingletons$SmallInfoScreenKt` {

    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(312675457, false, ComposableSingletonsSmallInfoScreenKtClosure) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1275147465, false, ComposableSingletonsSmallInfoScreenKtClosure2) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1033191998, false, ComposableSingletonsSmallInfoScreenKtClosure3) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-504579797, false, ComposableSingletonsSmallInfoScreenKtClosure4) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-91673590, false) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-91673590, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallInfoScreenKt.lambda-5.<anonymous> (SmallInfoScreen.kt:215)")
            }
            Text(
                text = "绑卡",
                color = black,
                fontSize = 18.sp
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1826975293, false) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1826975293, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallInfoScreenKt.lambda-6.<anonymous> (SmallInfoScreen.kt:230)")
            }
            Text(
                text = "绑卡",
                color = black,
                fontSize = 18.sp
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1382817260, false) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1382817260, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallInfoScreenKt.lambda-7.<anonymous> (SmallInfoScreen.kt:244)")
            }
            Text(
                text = "绑卡",
                color = black,
                fontSize = 18.sp
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-489044469, false) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-489044469, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallInfoScreenKt.lambda-8.<anonymous> (SmallInfoScreen.kt:261)")
            }
            Text(
                text = "绑卡",
                color = black,
                fontSize = 18.sp
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>
}
