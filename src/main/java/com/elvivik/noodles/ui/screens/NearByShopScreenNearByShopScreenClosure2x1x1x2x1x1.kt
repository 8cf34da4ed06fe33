/*
 * String callback that overwrites the held Compose state with each value it receives.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class NearByShopScreenNearByShopScreenClosure2x1x1x2x1x1(val word: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        word.value = it
    }
}
