/*
 * Text-change handler that copies the typed string into the linkman field of the shared customer
 * state; the other fields stay the same.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BdCustomerInfoEntity

internal class BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x4x5x1x1(
    private val state: MutableState<BdCustomerInfoEntity>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = state.value.copy(linkman = it)
    }
}
