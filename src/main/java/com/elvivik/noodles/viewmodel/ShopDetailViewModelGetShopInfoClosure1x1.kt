/*
 * Applies a shop-info HttpResult to ShopDetailViewModel: a success publishes the returned entity,
 * an error toasts the exception message, and any other state changes nothing.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class ShopDetailViewModelGetShopInfoClosure1x1(
    private val viewModel: ShopDetailViewModel
) : suspend (HttpResult<ShopDetailEntity>) -> Unit {

    override suspend fun invoke(result: HttpResult<ShopDetailEntity>) {
        when(result) {
            is HttpResult.Success -> {
                viewModel.shopDetailEntity.value = result.result
            }
            is HttpResult.Error -> {
                // The toast uses the application-wide App.CONTEXT, because this closure holds only
                // the view model and no screen.
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
            else -> {

            }
        }
    }
}
