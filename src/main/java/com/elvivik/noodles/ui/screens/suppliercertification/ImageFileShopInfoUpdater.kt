/*
 * Stores an uploaded file's url and ztUrl in the facade image fields by copying the state's entity
 * and writing the copy back.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

/** 照片上传后，更新门头等的照片地址。 */
internal class ImageFileShopInfoUpdater(
    private val state: MutableState<MyShopPrivateInfoEntity>,
) : (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        // With a null shopInfo the copy stays null, so the file's addresses are dropped.
        writeMyShopPrivateInfo(
            state,
            readMyShopPrivateInfo(state).copy(
                shopInfo = readMyShopPrivateInfo(state).shopInfo?.copy(
                    facadeImage = it.url,
                    ztfacadeImage = it.ztUrl,
                ),
            ),
        )
    }
}
