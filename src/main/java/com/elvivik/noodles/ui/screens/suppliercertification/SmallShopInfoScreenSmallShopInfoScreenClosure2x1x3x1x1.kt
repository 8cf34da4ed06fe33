/*
 * Text change handler that stores the typed string as the shop info's name.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity

class SmallShopInfoScreenSmallShopInfoScreenClosure2x1x3x1x1(private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // If shopInfo is null, the safe call yields null and the new name is discarded.
        myShopSmallInfoState.value =
            myShopSmallInfoState.value.copy(
                shopInfo = myShopSmallInfoState.value.shopInfo?.copy(
                    name = it
                )
            )
    }
}
