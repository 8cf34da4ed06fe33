/*
 * Suspend callback for the bind request: it stops loading, then passes the returned
 * ShopSignEntity's url, host and data to the view model's gotoSignWebView action on success, or
 * toasts the exception message on error.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopSignEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

/** Handles the bind result: opens the sign page on success, otherwise shows the error. */
internal class SupplierEnterpriseApplyViewModelShopBindClosure1x1(
    private val viewModel: SupplierEnterpriseApplyViewModel
) : suspend (HttpResult<ShopSignEntity>) -> Unit {

    override suspend fun invoke(result: HttpResult<ShopSignEntity>) {
        viewModel.stopLoading()
        when (result) {
            is HttpResult.Success -> {
                result.result.let {
                    // The values go in url, host, data order, and gotoSignWebView's parameters
                    // must follow the same order.
                    viewModel.action.gotoSignWebView.invoke(it.url, it.host, it.data)
                }
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
