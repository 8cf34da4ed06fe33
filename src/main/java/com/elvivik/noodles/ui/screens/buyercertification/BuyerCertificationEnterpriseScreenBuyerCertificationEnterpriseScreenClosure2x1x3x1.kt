/*
 * Writes each text value it receives into cpCode, replacing the previous one, for the submit check
 * to read.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x3x1(
    private val cpCode: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        cpCode.value = p1
    }
}
