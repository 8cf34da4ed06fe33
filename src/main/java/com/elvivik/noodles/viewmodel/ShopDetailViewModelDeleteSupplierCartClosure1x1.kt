/*
 * On success of a string HTTP result, reloads the supplier mall cart list; on error, shows the
 * exception message as a toast instead.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class ShopDetailViewModelDeleteSupplierCartClosure1x1(
    private val viewModel: ShopDetailViewModel
) : suspend (HttpResult<String>) -> Unit {
    override suspend fun invoke(result: HttpResult<String>) {
        when (result) {
            is HttpResult.Success -> {
                // Reads the view model's shop id when the result arrives, not when the callback is
                // built.
                viewModel.getSupplierMallItemCartList(viewModel.shopId)
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
