/*
 * Stores a resolved file as the operator's front ID photo. It sets the plain url and the zt url
 * together in one copy, so both change in a single state write.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.model.ZTFileEntity

class IdPhotoZtFileUpdate(private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>) : (ZTFileEntity) -> Unit {
    override fun invoke(it: ZTFileEntity) {
        val myShopEnterpriseInfoEntity = myShopEnterpriseInfo.value
        val operatoreInfo = myShopEnterpriseInfo.value.operatoreInfo
        // With a null operatoreInfo the copy stays null and the file is not recorded.
        myShopEnterpriseInfo.value = myShopEnterpriseInfoEntity.copy(
            operatoreInfo = operatoreInfo?.copy(
                operatoreidfrontphoto = it.url,
                ztoperatoreidfrontphoto = it.ztUrl,
            )
        )
    }
}
