/*
 * Handles checkbox changes by writing the new checked value straight into the agree state, so
 * later reads see the latest choice.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationSelectScreenBuyerCertificationSelectScreenClosure2x1x3x1x1(
    private val agree: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        agree.value = it
    }
}
