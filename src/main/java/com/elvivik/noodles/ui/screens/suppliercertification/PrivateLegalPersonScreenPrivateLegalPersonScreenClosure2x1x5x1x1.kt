/*
 * Writes each new text value into legalInfo.legal of the shared shop info state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity

internal class PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x5x1x1(
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        myShopPrivateInfo.value.let {
            // When legalInfo is null, ?.copy keeps it null, so the typed value is dropped.
            myShopPrivateInfo.value = it.copy(
                legalInfo = myShopPrivateInfo.value.legalInfo?.copy(legal = value),
            )
        }
    }
}
