/*
 * Final step of the front-photo chain: it replaces the shared state with a copy holding the
 * entity's url and ztUrl, so observers see a new value. A null responsible stays null and the
 * result is dropped.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

// Stores the uploaded ID card front photo and its converted file url
internal class ZtFileUpdateHandler(
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        myShopSmallInfo.value = myShopSmallInfo.value.copy(
            responsible = myShopSmallInfo.value.responsible?.copy(
                responsibleidfrontphoto = it.url,
                ztresponsibleidfrontphoto = it.ztUrl
            )
        )
    }
}
