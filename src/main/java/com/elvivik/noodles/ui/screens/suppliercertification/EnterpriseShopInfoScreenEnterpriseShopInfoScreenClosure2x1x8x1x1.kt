/*
 * Text-change callback that writes each new string into the contact name of the shop info held in
 * the shared entity state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x8x1x1(
    val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // A new entity is copied in rather than mutated, so the state receives a fresh value; if
        // shopInfo is null, the text is dropped and shopInfo stays null.
        myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
            shopInfo = myShopEnterpriseInfo.value.shopInfo?.copy(contactName = it)
        )
    }
}
