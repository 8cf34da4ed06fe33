/*
 * Copies each Boolean it receives into the agree state that the caller shares.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class ShopDetailScreenShopDetailScreenClosure1x2x1x1x2x1x1x1x1(
    private val agree: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        agree.value = value
    }
}
