/*
 * Text-input handler that writes the given string into businessInfo.companyName by swapping in a
 * copied entity. When businessInfo is null, the safe call leaves it null and the typed text is
 * lost.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x4x1(private val state: MutableState<MyShopEnterpriseInfoEntity>) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        writeMyShopInfo(
            state = state,
            myShopInfoEntity =
                readMyShopInfo(state = state).copy(
                    businessInfo = readMyShopInfo(state = state).businessInfo?.copy(
                        companyName = it
                    )
                )
        )
    }
}
