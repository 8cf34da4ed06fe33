/*
 * Receives a Long date value and stores it, formatted by Utils.dateFormat, as
 * businessInfo.certificatesEndDate in the shared state. The state is replaced by copying the
 * current entity, not mutated in place. A null businessInfo stays null, so the date is dropped.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.utils.Utils

internal class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x1x2x1x1(private val state: MutableState<MyShopEnterpriseInfoEntity>) :
    Function1<Long, Unit> {
    override fun invoke(it: Long) {
        writeMyShopInfo(
            state = state,
            myShopInfoEntity = readMyShopInfo(state = state).copy(
                businessInfo = readMyShopInfo(state = state).businessInfo?.copy(
                    certificatesEndDate = Utils.dateFormat(it)
                )
            )
        )
    }
}
