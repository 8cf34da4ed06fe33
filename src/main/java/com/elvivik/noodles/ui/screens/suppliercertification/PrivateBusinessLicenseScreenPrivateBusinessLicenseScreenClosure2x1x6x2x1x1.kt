/*
 * Sets whether the business certificate is long-valid by replacing the whole shop state with a
 * copied entity, so observers of the MutableState see a new value.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity

internal class PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x2x1x1(
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : (Boolean) -> Unit {
    override fun invoke(isLongValid: Boolean) {
        // A null businessInfo stays null, because the safe call skips the copy. Otherwise true
        // writes a fixed end date string and false clears the end date to empty.
        myShopPrivateInfo.value =
            myShopPrivateInfo.value.copy(businessInfo = myShopPrivateInfo.value.businessInfo?.copy(
                certificatesEndDate = if (isLongValid) "9999-12-31" else "",
                isCertificatesLongValid = isLongValid
            ))
    }
}
