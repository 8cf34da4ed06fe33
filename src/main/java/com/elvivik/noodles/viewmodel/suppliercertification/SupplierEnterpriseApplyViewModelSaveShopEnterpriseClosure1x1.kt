/*
 * Suspend callback for the save-enterprise request: it stops the view model's loading, then
 * triggers the view model's upPress action on success, or toasts the exception message on error.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

/** Handles the save result: goes back on success, otherwise shows the error. */
internal class SupplierEnterpriseApplyViewModelSaveShopEnterpriseClosure1x1(
    private val viewModel: SupplierEnterpriseApplyViewModel
) : suspend (HttpResult<String>) -> Unit {

    override suspend fun invoke(result: HttpResult<String>) {
        // This runs first so loading stops whichever branch follows.
        viewModel.stopLoading()
        when (result) {
            is HttpResult.Success -> {
                viewModel.action.upPress.invoke()
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
