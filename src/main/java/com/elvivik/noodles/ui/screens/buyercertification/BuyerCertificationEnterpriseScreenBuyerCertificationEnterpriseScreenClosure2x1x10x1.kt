/*
 * Text-change handler for the bank account field. Each new value replaces the stored state, which
 * recomposes its readers.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x10x1(
  private val cpBankAccount: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(bankAccount: String) {
    cpBankAccount.value = bankAccount
  }

}
