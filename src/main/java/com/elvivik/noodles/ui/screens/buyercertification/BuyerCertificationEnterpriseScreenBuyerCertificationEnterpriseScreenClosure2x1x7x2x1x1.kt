/*
 * Stores the long-validity flag from a (Boolean) -> Unit callback into shared Compose state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x7x2x1x1(
    private val isCertificatesLongValid: MutableState<Boolean>,
    private val certificatesEndDate: MutableState<String>,
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        isCertificatesLongValid.value = isValid
        // Keeps the end date tied to the flag: true writes a fixed date string, and false resets
        // it to empty.
        if (isValid) certificatesEndDate.value = "9999-12-31"
        else certificatesEndDate.value = ""
    }
}
