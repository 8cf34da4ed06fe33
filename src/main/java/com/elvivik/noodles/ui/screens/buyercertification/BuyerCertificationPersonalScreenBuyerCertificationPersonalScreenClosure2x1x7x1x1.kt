/*
 * A (String) -> Unit callback that stores each mobile number entered into shared Compose state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x7x1x1(private val mobile: MutableState<String>) : (String) -> Unit {
  override fun invoke(number: String) {
    mobile.value = number
  }
}
