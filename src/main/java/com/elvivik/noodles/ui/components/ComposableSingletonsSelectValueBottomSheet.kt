/*
 * Provides one shared composable that draws the ic_close_black drawable as a black icon with 5.dp
 * padding. Because it is an object property, the lambda is built once, and all callers reuse it.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.elvivik.noodles.R

object ComposableSingletonsSelectValueBottomSheetKt {
    // Close icon of the bottom sheet
    internal val closeIcon = composableLambdaInstance(-1409783802, false, @Composable {
        // The black tint replaces the drawable's own colors, so the icon renders black whatever
        // colors the resource holds.
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "",
            modifier = Modifier.padding(5.dp),
            tint = Color.Black
        )
    }) as Function2<Composer, Int, Unit>
}
