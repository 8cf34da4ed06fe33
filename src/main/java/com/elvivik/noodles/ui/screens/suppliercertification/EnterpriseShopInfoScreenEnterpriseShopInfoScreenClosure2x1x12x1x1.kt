/*
 * A (String) -> Unit setter that stores the given text in shopInfo through the first positional
 * parameter of copy, then replaces the state value so observers update.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x12x1x1(
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : (String) -> Unit {
    override fun invoke(target: String) {
        // Which field this fills depends only on the order of shopInfo's constructor parameters,
        // so reordering them would redirect the input; a null shopInfo stays null.
        myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
            // the first property of the shop info
            shopInfo = myShopEnterpriseInfo.value.shopInfo?.copy(target)
        )
    }
}
