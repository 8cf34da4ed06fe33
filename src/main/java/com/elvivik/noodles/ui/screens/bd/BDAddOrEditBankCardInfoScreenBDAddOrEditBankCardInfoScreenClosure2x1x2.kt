/*
 * Save handler for the bank card form: it stamps the current entity with the customer id, hands it
 * to the view model, and navigates back only from the completion callback.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.BdBankCardInfoEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditBankCardInfoViewModel

class BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x2(
    private val id: Long,
    private val viewModel: BDAddOrEditBankCardInfoViewModel,
    private val bankCardEntityState: MutableState<BdBankCardInfoEntity>,
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        val currentBankCardEntity = bankCardEntityState.value
        // Sets bdCustomerId on the object already held in the state rather than on a copy, so no
        // new state value is written.
        currentBankCardEntity.bdCustomerId = id
        viewModel.addOrEditBankCardInfo(currentBankCardEntity) {
            actions.popUpToBDExpandPunchList()
        }
    }
}
