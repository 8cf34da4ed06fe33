/*
 * Edits one field of a screen's shop state: invoked with new phone text, it copies the nested shop
 * info with that contact phone and writes a new entity back.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity

internal class SmallShopInfoScreenSmallShopInfoScreenClosure2x1x9x1x1(
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val myShopSmallInfo1 = myShopSmallInfo
        val shopInfo = myShopSmallInfo
            .value
            .shopInfo
        // When shopInfo is null the copy is skipped, data stays null and the phone text is
        // dropped.
        val data = shopInfo?.copy(
            contactPhone = it
        )
        val value = myShopSmallInfo1.value.copy(
            shopInfo = data
        )
        myShopSmallInfo1.value = value
    }

}
