/*
 * A (String) -> Unit callback that copies each new contact name into shared Compose state,
 * recomposing its readers.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x8x1(private val contactName: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(name: String) {
        contactName.value = name
    }
}
