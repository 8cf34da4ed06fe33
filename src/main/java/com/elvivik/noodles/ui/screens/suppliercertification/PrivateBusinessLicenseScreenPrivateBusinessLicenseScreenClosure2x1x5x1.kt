/*
 * Writes the typed company address into businessInfo of the shared form state. A new copied entity
 * is assigned so Compose observes the change, and a null businessInfo stays null.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity

internal class PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x5x1(
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
            businessInfo = myShopPrivateInfo.value.businessInfo?.copy(
                companyAddress = it
            )
        )
    }
}
