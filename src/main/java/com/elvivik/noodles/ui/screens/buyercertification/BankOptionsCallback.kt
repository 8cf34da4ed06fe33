/*
 * Receives loaded bank options, publishes them to the shared reference and opens the bank dialog.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import com.elvivik.noodles.model.BankOptionEntity
import com.vanpra.composematerialdialogs.MaterialDialogState

import java.util.concurrent.atomic.AtomicReference

internal class BankOptionsCallback(
  private val banks: AtomicReference<List<BankOptionEntity>?>,
  private val dialogBankState: MaterialDialogState,
) : (List<BankOptionEntity>) -> Unit {
  override fun invoke(bankOptions: List<BankOptionEntity>) {
    // Must come before show(), because the dialog content dereferences this list with !!.
    banks.set(bankOptions)
    dialogBankState.show()
  }

}
