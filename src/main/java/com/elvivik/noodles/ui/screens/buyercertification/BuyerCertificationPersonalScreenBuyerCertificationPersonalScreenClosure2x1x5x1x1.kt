/*
 * A (String) -> Unit callback that writes each new personal name into shared Compose state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x5x1x1(private val personalName: MutableState<String>) : (String) -> Unit {
  override fun invoke(name: String) {
    personalName.value = name
  }
}
