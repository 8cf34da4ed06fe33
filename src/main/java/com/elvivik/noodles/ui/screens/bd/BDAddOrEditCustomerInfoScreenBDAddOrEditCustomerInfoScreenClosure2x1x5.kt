/*
 * Save action that submits the current customer state to the view model and, once its completion
 * callback runs, pops back to the customer manager screen.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditCustomerInfoViewModel

internal class BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x5(
    private val viewModel: BDAddOrEditCustomerInfoViewModel,
    private val state: MutableState<BdCustomerInfoEntity>,
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        // state.value is read when the action runs, so the latest edits are the ones submitted.
        viewModel.addOrEditCustomerInfo(state.value) {
            actions.popUpToBDCustomerManager()
        }
    }
}
