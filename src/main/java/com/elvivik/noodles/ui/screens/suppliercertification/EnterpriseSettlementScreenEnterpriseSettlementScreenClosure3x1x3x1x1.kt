/*
 * Stores entered text as bankCardNo in settleInfo by replacing the shared enterprise state with an
 * updated copy, so readers of that state get the new value. A null settleInfo stays null, and the
 * input is discarded.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x1x3x1x1(
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : (String) -> Unit {
    override fun invoke(name: String) {
        myShopEnterpriseInfo.value =
            myShopEnterpriseInfo.value.copy(
                settleInfo = myShopEnterpriseInfo.value.settleInfo?.copy(bankCardNo = name)
            )
    }
}
