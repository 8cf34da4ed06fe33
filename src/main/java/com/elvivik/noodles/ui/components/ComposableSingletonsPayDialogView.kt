/*
 * Provides a single reusable RowScope composable rendering a black 18.sp label, created once when
 * the object is first accessed.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.black

object `ComposableSingletons$PayDialogViewKt` {
    // Label of the dialog's confirm button
    internal val confirmButtonText = composableLambdaInstance(-2018884859, false, @Composable fun RowScope.() {
        // This matches the label in ComposableSingletonsBuyDialogViewKt in text, color and size,
        // so edit both to keep the two dialogs alike.
        Text(text = "确定", color = black, fontSize = 18.sp)
    }) as Function3<RowScope, Composer, Int, Unit>
}
