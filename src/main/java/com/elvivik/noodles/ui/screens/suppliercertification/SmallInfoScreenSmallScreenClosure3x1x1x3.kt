/*
 * A no-argument function object that passes each invocation straight to the view model's
 * shopApply.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

/**
 * 没执行验证功能
 */
internal class SmallInfoScreenSmallScreenClosure3x1x1x3(
    private val viewModel: SupplierSmallApplyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.shopApply()
    }
}
