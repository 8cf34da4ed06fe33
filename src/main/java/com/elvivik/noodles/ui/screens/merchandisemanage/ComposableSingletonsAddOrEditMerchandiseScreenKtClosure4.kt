package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.Composable

/**
 * A single shared instance, so every caller gets the same index-taking lambda.
 */
internal object ComposableSingletonsAddOrEditMerchandiseScreenKtClosure4 {
    // Draws nothing for any index.
    val content: @Composable (Int) -> Unit = {
    }
}
