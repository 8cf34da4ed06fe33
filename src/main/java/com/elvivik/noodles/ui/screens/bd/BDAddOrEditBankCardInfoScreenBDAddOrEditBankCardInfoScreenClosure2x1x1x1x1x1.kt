/*
 * Text-change callback that stores the typed string as cardNo by copying the entity held in the
 * Compose state and writing the copy back.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.BdBankCardInfoEntity

class BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x1x1x1x1(
    private val bankCardEntityState: MutableState<BdBankCardInfoEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        bankCardEntityState.value = bankCardEntityState.value.copy(cardNo = it)
    }
}
