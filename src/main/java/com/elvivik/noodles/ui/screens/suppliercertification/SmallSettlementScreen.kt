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
import com.vanpra.composematerialdialogs.MaterialDialogButtons

internal object `ComposableSingletons$SmallSettlementScreenKt` {

    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-50293423, false) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-50293423, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallSettlementScreenKt.lambda-1.<anonymous> (SmallSettlementScreen.kt:314)")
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

    internal val lambda_2: Function3<MaterialDialogButtons, Composer, Int, Unit> = composableLambdaInstance(-797740817, false) { DialogButton: MaterialDialogButtons, composer: Composer, changed: Int ->
        var i = changed
        // Record whether the receiver changed when the caller left it undetermined
        if ((i and 0b1110) == 0) {
            i = i or if (composer.changed(DialogButton)) 4 else 2
        }
        if ((i and 0b1011011) != 0b10010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-797740817, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallSettlementScreenKt.lambda-2.<anonymous> (SmallSettlementScreen.kt:318)")
            }
            DialogButton.positiveButton(text = "是", onClick = {})
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<MaterialDialogButtons, Composer, Int, Unit>
}
