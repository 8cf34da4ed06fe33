package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.yellow_700
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSmallShopInfoScreenKtClosure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1534374028, i, -1, "com.elvivik.noodles.ui.screens.suppliercertification.ComposableSingletons\$SmallShopInfoScreenKt.lambda-1.<anonymous> (SmallShopInfoScreen.kt:447)")
            }
            Icon(
                painter = painterResource(R.drawable.ic_address),
                contentDescription = "",
                tint = yellow_700
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
