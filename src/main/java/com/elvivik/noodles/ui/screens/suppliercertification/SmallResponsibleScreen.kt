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

internal object `ComposableSingletons$SmallResponsibleScreenKt` {

    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-301001316, false) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-301001316, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallResponsibleScreenKt.lambda-1.<anonymous> (SmallResponsibleScreen.kt:399)")
            }
            Text(
                text = "确认保存",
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
