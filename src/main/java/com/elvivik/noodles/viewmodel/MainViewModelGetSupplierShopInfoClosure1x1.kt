/*
 * Adapts a shop-detail network result for a caller that only needs the shop's type number, or
 * shows the failure as a toast.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class MainViewModelGetSupplierShopInfoClosure1x1(
    private val onResult: (Int) -> Unit
) : suspend (HttpResult<ShopDetailEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<ShopDetailEntity>) {
        // A null type reaches onResult as 0; errors never call onResult.
        when (result) {
            is HttpResult.Success -> { onResult(result.result.type ?: 0) }
            is HttpResult.Error -> { ToastUtils.showToast(App.CONTEXT, result.exception.message) }
        }
    }
}
