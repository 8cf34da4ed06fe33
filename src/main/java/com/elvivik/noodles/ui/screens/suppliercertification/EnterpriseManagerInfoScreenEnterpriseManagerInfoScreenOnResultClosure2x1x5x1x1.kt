/*
 * Passes an uploaded file's URL to viewModel.initZTFile together with a ZtFileUpdate, so the
 * resolved file is stored as the operator's back ID photo in the shared state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenOnResultClosure2x1x5x1x1(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        viewModel.initZTFile(fileUrl, ZtFileUpdate(myShopEnterpriseInfo))
    }
}
