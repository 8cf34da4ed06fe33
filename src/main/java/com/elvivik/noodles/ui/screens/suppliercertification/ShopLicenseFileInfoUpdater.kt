/*
 * Stores an uploaded file's url and ztUrl into the shop info's managerhandleidphoto and
 * ztmanagerhandleidphoto, replacing the whole state value with copies so Compose observers see a
 * change.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

/**
 * 文件信息更新回调
 */
internal class ShopLicenseFileInfoUpdater(
    private val myShopPrivateInfoState: MutableState<MyShopPrivateInfoEntity>
) : (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        val state = myShopPrivateInfoState.value
        val oldShopInfo = myShopPrivateInfoState.value.shopInfo
        // 没有店铺信息时不创建新的
        val newShopInfo = if (oldShopInfo != null) {
            oldShopInfo.copy(
                managerhandleidphoto = it.url,
                ztmanagerhandleidphoto = it.ztUrl
            )
        } else {
            null
        }
        // A null shopInfo stays null and the file is dropped; otherwise only the two photo fields
        // change and the rest is kept.
        myShopPrivateInfoState.value = state.copy(shopInfo = newShopInfo)
    }
}
