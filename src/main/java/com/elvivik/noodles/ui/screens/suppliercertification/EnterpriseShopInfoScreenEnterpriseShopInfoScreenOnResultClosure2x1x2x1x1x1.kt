/*
 * Takes an uploaded file's URL and passes it to viewModel.initZTFile. In the callback it stores
 * the returned url and ztUrl as the shop's two facade images.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

internal class EnterpriseShopInfoScreenEnterpriseShopInfoScreenOnResultClosure2x1x2x1x1x1(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        // The state changes only when initZTFile calls back. Both fields are set in one copy, and
        // a null shopInfo stays null.
        viewModel.initZTFile(fileUrl) { zt ->
            myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
                shopInfo = myShopEnterpriseInfo.value.shopInfo?.copy(
                    facadeImage = zt.url,
                    ztfacadeImage = zt.ztUrl,
                )
            )
        }
    }
}
