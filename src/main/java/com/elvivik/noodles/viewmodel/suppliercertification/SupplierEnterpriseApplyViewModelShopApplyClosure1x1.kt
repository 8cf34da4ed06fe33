/*
 * Suspend callback for the apply request: it stops loading, then calls loadMyShopEnterpriseInfo on
 * the same view model on success, or only shows a toast on error.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

/** Handles the apply result: reloads the enterprise info on success, otherwise shows the error. */
internal class SupplierEnterpriseApplyViewModelShopApplyClosure1x1(
    private val viewModel: SupplierEnterpriseApplyViewModel
) : suspend (HttpResult<String>) -> Unit {

    override suspend fun invoke(result: HttpResult<String>) {
        viewModel.stopLoading()
        when (result) {
            is HttpResult.Success -> {
                // The enterprise info is fetched again only after a successful apply.
                viewModel.loadMyShopEnterpriseInfo()
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
