/*
 * Last step of the license chain: copies an uploaded file's url and ztUrl into the shop info's
 * managerhandleidphoto fields.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

class ShopLicenseResultApplier(private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>) :
    (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        // The whole value is replaced so that Compose observes the change. A null shopInfo stays
        // null, so the URLs are dropped.
        myShopSmallInfoState.value =
            myShopSmallInfoState.value.copy(
                shopInfo = myShopSmallInfoState.value.shopInfo?.copy(
                    managerhandleidphoto = it.url,
                    ztmanagerhandleidphoto = it.ztUrl
                )
            )
    }
}
