/*
 * Provides one shared back-arrow icon composable, stored in an object so every use refers to the
 * same lambda instance.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$SearchScreenKt` {
    /**
     * Arguments are positional: the filled ArrowBack image, its content description, a 10dp
     * padding modifier and a black tint that overrides the ambient content colour.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "",
            Modifier.padding(10.dp),
            Color.Black,
        )
    }
}
