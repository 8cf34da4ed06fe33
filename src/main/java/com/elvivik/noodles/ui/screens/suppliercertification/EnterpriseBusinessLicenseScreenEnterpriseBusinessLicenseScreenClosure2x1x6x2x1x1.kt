package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x2x1x1(
    private val state: MutableState<MyShopEnterpriseInfoEntity>
) : (Boolean) -> Unit {
    /**
     * If businessInfo is null, both copies keep it null, so toggling changes nothing. These are
     * two separate state writes, not one combined copy.
     */
    override fun invoke(checked: Boolean) {
        state.value = state.value.copy(
            businessInfo = state.value.businessInfo?.copy(isCertificatesLongValid = checked)
        )
        // Long-term validity sets an open-ended end date, otherwise it is cleared for the user to pick
        state.value = state.value.copy(
            businessInfo = state.value.businessInfo?.copy(
                certificatesEndDate = if (checked) "9999-12-31" else ""
            )
        )
    }
}
