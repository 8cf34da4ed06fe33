/*
 * Unwraps the network result for a single category's detail. On success it passes the returned
 * entity straight to the caller's callback. On error it shows the exception message as a toast and
 * never calls the callback.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class MerchandiseManageViewModelGetSupplierItemCategoryDetailClosure2x1(
    private val onResult: (ShopItemCategoryEntity) -> Unit
) : suspend (HttpResult<ShopItemCategoryEntity>) -> Unit {
    override suspend fun invoke(it: HttpResult<ShopItemCategoryEntity>) {
        when (it) {
            is HttpResult.Success -> {
                onResult(it.result)
            }
            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, it.exception.message)
            }
        }
    }
}
