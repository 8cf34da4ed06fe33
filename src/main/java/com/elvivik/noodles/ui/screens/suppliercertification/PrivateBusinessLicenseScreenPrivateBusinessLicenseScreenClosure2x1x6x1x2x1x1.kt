/*
 * Takes a picked date in milliseconds, formats it with Utils.dateFormat and stores it as the
 * certificate end date. The entity is copied so Compose sees a new value, and a null businessInfo
 * stays null.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.utils.Utils

internal class PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x1x2x1x1(
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
            businessInfo = myShopPrivateInfo.value.businessInfo?.copy(
                certificatesEndDate = Utils.dateFormat(date)
            )
        )
    }
}
