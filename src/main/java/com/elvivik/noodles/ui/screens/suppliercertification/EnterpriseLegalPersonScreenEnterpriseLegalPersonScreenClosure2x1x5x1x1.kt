/*
 * Writes the given text into legalInfo.legal by copying both data classes and reassigning the
 * state. If legalInfo is null, it stays null and the text is dropped.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x5x1x1(
    private val shopInfo: MutableState<MyShopEnterpriseInfoEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        shopInfo.value = shopInfo.value.copy(
            legalInfo = shopInfo.value.legalInfo?.copy(legal = it)
        )
    }
}
