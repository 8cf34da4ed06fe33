/*
 * Mirrors IdPhotoZtFileUpdate for the back of the ID card. It writes url and ztUrl into
 * operatoreidbackphoto and ztoperatoreidbackphoto in one state write, and the save check in
 * Closure2x1x13 reads the first of these.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

class ZtFileUpdate(private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>) : (ZTFileEntity) -> Unit {
    override fun invoke(ztFile: ZTFileEntity) {
        val myShopEnterpriseInfoEntity = myShopEnterpriseInfo.value
        val operatoreInfo = myShopEnterpriseInfo.value.operatoreInfo
        // Compose picks up the change because the whole entity is replaced rather than changed in
        // place. A null operatoreInfo stays null.
        myShopEnterpriseInfo.value = myShopEnterpriseInfoEntity.copy(
            operatoreInfo = operatoreInfo?.copy(
                operatoreidbackphoto = ztFile.url,
                ztoperatoreidbackphoto = ztFile.ztUrl,
            )
        )
    }
}
