/*
 * Handles a bank picked from the bottom-sheet list: it starts collapsing the sheet and writes the
 * bank's code and name into the settlement info held in shared Compose state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SmallSettlementScreenSmallSettlementScreenClosure1x1(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>
) : (BankEntity) -> Unit {
    override fun invoke(bankEntity: BankEntity) {
        // Close the bank sheet and store the chosen bank in the settlement info
        coroutineScope.launch {
            // collapse() suspends while the sheet animates, so it runs in a launched coroutine,
            // and the state update below does not wait for it.
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        // A null settleInfo stays null, so the chosen bank is dropped.
        myShopSmallInfoState.value =
            myShopSmallInfoState.value.copy(
                settleInfo = myShopSmallInfoState.value.settleInfo
                    ?.copy(
                        bankCode = bankEntity.code,
                        bankName = bankEntity.name
                    )
            )
    }
}
