/*
 * Writes each text value it receives into cpAddress, replacing the previous one, for the submit
 * check to read.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x6x1(
    private val cpAddress: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        cpAddress.value = p1
    }
}
