/*
 * Stores an uploaded file's url and ztUrl in the cashier desk photo fields by copying the state's
 * entity and writing the copy back.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

/** 照片上传后，更新收银台照片字段。 */
internal class OtherImageFileShopInfoUpdater(
    private val state: MutableState<MyShopPrivateInfoEntity>,
) : (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        // With a null shopInfo the copy stays null, so the file's addresses are dropped.
        writeMyShopPrivateInfo(
            state,
            readMyShopPrivateInfo(state).copy(
                shopInfo = readMyShopPrivateInfo(state).shopInfo?.copy(
                    cashierdeskphoto = it.url,
                    ztcashierdeskphoto = it.ztUrl,
                ),
            ),
        )
    }
}
