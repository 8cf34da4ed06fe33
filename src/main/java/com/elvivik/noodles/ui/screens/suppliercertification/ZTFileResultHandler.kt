/*
 * Final step of the upload chain: writes the returned entity's url into facadeImage and its ztUrl
 * into ztfacadeImage in one copy, which satisfies the first submit check.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

internal class ZTFileResultHandler(private val state: MutableState<MyShopSmallInfoEntity>) :
    (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        state.value = state.value.copy(
            shopInfo = state.value.shopInfo?.copy(
                facadeImage = it.url,
                ztfacadeImage = it.ztUrl
            )
        )
    }
}
