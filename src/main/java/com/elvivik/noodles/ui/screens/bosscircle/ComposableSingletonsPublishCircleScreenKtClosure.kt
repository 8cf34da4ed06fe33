/*
 * Implements the composable function type directly as a singleton object, so the object itself
 * fits any slot that wants a no-argument composable lambda.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Back arrow icon of the publish circle screen.
internal object ComposableSingletonsPublishCircleScreenKtClosure : @Composable () -> Unit {
    /**
     * The annotation is required so that invoke may call Icon.
     */
    @Composable
    override operator fun invoke() {
        // Padding and tint match the back arrows of the other circle screens.
        Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp),
                tint = Color.Black
            )
    }
}
