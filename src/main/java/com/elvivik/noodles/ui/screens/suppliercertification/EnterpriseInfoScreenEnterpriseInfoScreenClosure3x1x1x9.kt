/*
 * A no-argument callback whose invoke only calls shopBind on the SupplierEnterpriseApplyViewModel
 * it was built with.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

internal class EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x9(
    private val viewModel: SupplierEnterpriseApplyViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.shopBind()
    }
}
