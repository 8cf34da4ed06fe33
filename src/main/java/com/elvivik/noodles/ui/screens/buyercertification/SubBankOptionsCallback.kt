/*
 * Stores loaded branch-bank options in the shared reference and opens the branch dialog.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import com.elvivik.noodles.model.ValueEntity
import com.vanpra.composematerialdialogs.MaterialDialogState

import java.util.concurrent.atomic.AtomicReference

internal class SubBankOptionsCallback(
  private val subBanks: AtomicReference<List<ValueEntity>?>,
  private val dialogSubBankState: MaterialDialogState,
) : (List<ValueEntity>) -> Unit {
  override fun invoke(subBankOptions: List<ValueEntity>) {
    // An empty result keeps the previous list and skips the dialog, so nothing opens.
    if (subBankOptions.size > 0) {
      subBanks.set(subBankOptions)
      dialogSubBankState.show()
    }
  }

}
