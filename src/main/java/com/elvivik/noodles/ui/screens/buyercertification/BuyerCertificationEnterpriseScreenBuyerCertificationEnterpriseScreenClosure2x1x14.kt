/*
 * Click handler for the bank field. It hides the keyboard and asks the view model for bank
 * options, passing a callback that stores them and opens the bank dialog.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.elvivik.noodles.model.BankOptionEntity
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel
import com.vanpra.composematerialdialogs.MaterialDialogState

import java.util.concurrent.atomic.AtomicReference

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x14(
  private val keyboardController: SoftwareKeyboardController?,
  private val viewModel: BuyerApplyViewModel,
  private val banks: AtomicReference<List<BankOptionEntity>?>,
  private val dialogBankState: MaterialDialogState,
) : () -> Unit {
  override fun invoke() {
    keyboardController?.hide()
    // Nothing opens here directly; the dialog shows only when the view model invokes the callback.
    viewModel.getBankOptions(
      BankOptionsCallback(
        banks,
        dialogBankState
      )
    )
  }

}
