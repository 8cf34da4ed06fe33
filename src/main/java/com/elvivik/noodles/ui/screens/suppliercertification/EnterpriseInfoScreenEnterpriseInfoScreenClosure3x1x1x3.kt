/*
 * A callback that calls viewModel.shopApply() at once, without the seven completeness checks that
 * the other submit callback runs.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

internal class EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x3(
    private val viewModel: SupplierEnterpriseApplyViewModel,
) : () -> Unit {

    override fun invoke() {
        //提交申请
        viewModel.shopApply()
    }
}
