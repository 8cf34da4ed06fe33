/*
 * A no-argument function object that passes each invocation to the view model's shopBind, with no
 * checks first.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

internal class SmallInfoScreenSmallScreenClosure3x1x1x4(
    private val viewModel: SupplierSmallApplyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.shopBind()
    }
}
