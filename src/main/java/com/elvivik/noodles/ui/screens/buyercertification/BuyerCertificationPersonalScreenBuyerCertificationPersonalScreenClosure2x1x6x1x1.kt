/*
 * A (String) -> Unit callback that stores each ID card number entered into shared Compose state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x6x1x1(private val idcard: MutableState<String>) : (String) -> Unit {
  override fun invoke(number: String) {
    idcard.value = number
  }
}
