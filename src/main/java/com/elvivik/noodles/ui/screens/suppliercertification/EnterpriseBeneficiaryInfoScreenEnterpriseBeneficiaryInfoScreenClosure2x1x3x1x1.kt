/*
 * Takes an edited controllername and stores it in the shared myShopEnterpriseInfo state. It
 * rebuilds the entity with copy, so assigning value notifies Compose readers.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x3x1x1(private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>) :
    Function1<String, Unit> {
    override fun invoke(controllername: String) {
        myShopEnterpriseInfo.value =
            myShopEnterpriseInfo.value.copy(
                beneficiaryInfo = myShopEnterpriseInfo.value.beneficiaryInfo?.copy(
                    beneficiaryInfoList = myShopEnterpriseInfo.value.beneficiaryInfo?.beneficiaryInfoList?.map {
                        // Every entry in beneficiaryInfoList gets the same name. A null
                        // beneficiaryInfo or list stays null, and an empty list stays empty.
                        it.copy(controllername = controllername)
                    }?.toMutableList()
                )
            )
    }
}
