/*
 * Holds one shared composable that draws the filled back-arrow icon in black. Because it is an
 * object property, the lambda is built once on first access, and every caller reuses that same
 * instance.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsAppBarKt {
    // Back arrow icon shown in the app bar's navigation slot
    internal val backArrowIcon = composableLambdaInstance(1970184606, false, @Composable {
        // The null contentDescription gives the arrow no spoken label, and the 10.dp padding adds
        // space on every side of the glyph.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.padding(10.dp),
            tint = Color.Black
        )
    }) as Function2<Composer, Int, Unit>
}
