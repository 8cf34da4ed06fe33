/*
 * Text-change callback that stores the given string as shopInfo.contactEmail in a fresh copy of
 * the entity; nothing is written while shopInfo is null.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity

internal class SmallShopInfoScreenSmallShopInfoScreenClosure2x1x10x1x1(private val state: MutableState<MyShopSmallInfoEntity>) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = state.value.copy(
            shopInfo = state.value.shopInfo?.copy(
                contactEmail = it
            )
        )
    }
}
