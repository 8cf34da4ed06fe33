/*
 * Builds the bank dialog body, a titled single-choice list of bank titles read from the shared
 * reference. Each choice is written back to the bank name and code state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.BankOptionEntity
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.listItemsSingleChoice
import com.vanpra.composematerialdialogs.title

import java.util.concurrent.atomic.AtomicReference

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x15(
  private val banks: AtomicReference<List<BankOptionEntity>?>,
  private val cpBank: MutableState<String>,
  private val cpBankCode: MutableState<String>,
) : @Composable (MaterialDialogScope) -> Unit {
  @Composable
  override fun invoke(dialogScope: MaterialDialogScope) {
    dialogScope.title("开户银行")
    // The reference must already hold a list when the dialog composes, or the !! throws. An
    // initialSelection of -1 leaves no row preselected.
    dialogScope.listItemsSingleChoice(
      banks.get()!!.map { it.title },
      initialSelection = -1,
      onChoiceChange = BankSelectedSetter(cpBank, banks, cpBankCode)
    )
  }

}
