/*
 * Takes a picked bank, starts collapsing the bottom sheet, and writes the bank's code and name
 * into the settlement part of the shared enterprise state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EnterpriseSettlementScreenEnterpriseSettlementScreenClosure1x1(
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : (BankEntity) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(bank: BankEntity) {
        // collapse is a suspend call, so it runs in a launched coroutine, and the state write
        // below does not wait for the sheet to finish closing.
        scope.launch {
            scaffoldState.bottomSheetState.collapse()
        }
        // If settleInfo is null it stays null and no bank data is stored.
        myShopEnterpriseInfo.value =
            myShopEnterpriseInfo.value.copy(
                settleInfo = myShopEnterpriseInfo.value.settleInfo?.copy(
                    bankCode = bank.code,
                    bankName = bank.name
                )
            )
    }
}
