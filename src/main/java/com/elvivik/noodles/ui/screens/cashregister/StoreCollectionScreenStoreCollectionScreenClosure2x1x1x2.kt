package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.text_color

internal class StoreCollectionScreenStoreCollectionScreenClosure2x1x1x2(
    private val startCrtTm: MutableState<String>,
    private val endCrtTm: MutableState<String>
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        int: Int
    ) {
        if ((int and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    816865357,
                    int,
                    -1,
                    "com.elvivik.noodles.ui.screens.cashregister.StoreCollectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreCollectionScreen.kt:112)"
                )
            }
            val start = startCrtTm.value.ifEmpty { "∞" }
            val end = endCrtTm.value.ifEmpty { "∞" }
            val rangeText = "${start} -- ${end}"
            Text(text = rangeText, color = text_color, fontSize = 16.sp)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
