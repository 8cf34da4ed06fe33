/*
 * Callback for a shop-info request that hands a successful result to the supplied onResult
 * function and shows an error's exception message as a toast using the app context.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopInfoEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class MainViewModelGetMyShopInfoClosure2x1(
    private val onResult: (MyShopInfoEntity) -> Unit,
) : suspend (HttpResult<MyShopInfoEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<MyShopInfoEntity>) {
        // Results that are neither Success nor Error are ignored.
        when (result) {
            is HttpResult.Success -> onResult(result.result)
            is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, result.exception.message)
            else -> {}
        }
    }
}
