/*
 * Text-change handler that stores the typed value as the shop's address.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity

internal class PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x16x1x1(
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // A new copy replaces the state so Compose sees the change; a null shopInfo stays null,
        // dropping the input.
        myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
            shopInfo = myShopPrivateInfo.value.shopInfo?.copy(
                address = value,
            )
        )
    }
}
