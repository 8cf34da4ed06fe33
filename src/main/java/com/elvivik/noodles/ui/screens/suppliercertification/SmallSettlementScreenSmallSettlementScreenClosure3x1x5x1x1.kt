/*
 * Stores the given string as settleInfo's prebankmobile, building a new entity through two
 * data-class copies so the MutableState assignment notifies readers.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity

class SmallSettlementScreenSmallSettlementScreenClosure3x1x5x1x1(
    private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>
) : (String) -> Unit {
    /**
     * Nothing is stored while settleInfo is null, since ?.copy then yields null.
     */
    override fun invoke(accountNumber: String) {
        myShopSmallInfoState.value =
            myShopSmallInfoState.value.copy(
                settleInfo = myShopSmallInfoState.value.settleInfo
                    ?.copy(prebankmobile = accountNumber)
            )
    }
}
