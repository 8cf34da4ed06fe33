/*
 * Last step of the shop image chain: copies an uploaded file's url and ztUrl into the shop info's
 * inside-image fields.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

class ShopImageResultApplier(private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>) :
    (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        // Assigning a fresh copy lets Compose see the change. If shopInfo is null, it stays null
        // and both URLs are lost.
        myShopSmallInfoState.value =
            myShopSmallInfoState.value.copy(
                shopInfo = myShopSmallInfoState.value.shopInfo?.copy(
                    insideImage = it.url,
                    ztinsideImage = it.ztUrl
                )
            )
    }
}
