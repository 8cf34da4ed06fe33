/*
 * Zero-argument callback that calls shopBind() on the captured SupplierPrivateApplyViewModel each
 * time it runs, with no checks before the call.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel

internal class PrivateInfoScreenPrivateInfoScreenClosure3x1x1x6(
    private val viewModel: SupplierPrivateApplyViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.shopBind()
    }
}
