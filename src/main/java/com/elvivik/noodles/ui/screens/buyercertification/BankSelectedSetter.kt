/*
 * Maps a chosen row index from the bank dialog back to its entry and copies that entry's title and
 * code into form state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.BankOptionEntity

import java.util.concurrent.atomic.AtomicReference

internal class BankSelectedSetter(
  private val cpBank: MutableState<String>,
  private val banks: AtomicReference<List<BankOptionEntity>?>,
  private val cpBankCode: MutableState<String>,
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    // The index matches the title list built from this same reference.
    cpBank.value = banks.get()!![index].title
    cpBankCode.value = banks.get()!![index].value
  }

}
