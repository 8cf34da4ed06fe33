/*
 * Given a picked BankEntity, starts collapsing the bottom sheet and writes the bank's code and
 * name into the shared settlement state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Closes the bank sheet and stores the chosen bank in the settlement info.
internal class PrivateSettlementScreenPrivateSettlementScreenClosure1x1(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>
) :
    (BankEntity) -> Unit {
    /**
     * collapse() suspends, so it runs in a launched coroutine, and the update below happens
     * without waiting for the sheet to close.
     */
    override fun invoke(bank: BankEntity) {
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        // With a null settleInfo the safe call leaves it null, so the bank is not stored.
        myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
            settleInfo = myShopPrivateInfo.value.settleInfo?.copy(
                bankCode = bank.code, bankName = bank.name
            )
        )
    }

}
