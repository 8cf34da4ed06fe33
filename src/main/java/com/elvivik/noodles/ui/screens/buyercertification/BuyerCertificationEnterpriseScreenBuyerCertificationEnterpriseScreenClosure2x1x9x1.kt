/*
 * A (String) -> Unit callback that copies each new contact phone into shared Compose state,
 * recomposing its readers.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x9x1(private val contactPhone: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(phone: String) {
        contactPhone.value = phone
    }
}
