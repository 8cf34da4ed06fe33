/*
 * Selects its own tab by writing the captured index into selectedTabIndexState.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class ShopDetailScreenShopDetailScreenClosure2x1x1x2x4x1x1x1(
    private val index: Int,
    private val selectedTabIndexState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedTabIndexState.value = index
    }
}
