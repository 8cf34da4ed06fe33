/*
 * Suspend callback for the bind response that clears the view model's loading state and, on
 * success, passes the returned sign entity's url, host and data to the gotoSignWebView action,
 * otherwise toasts the error message.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopSignEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

/**
 * 绑定的请求结果处理：成功则打开签约页面
 */
internal class SupplierPrivateApplyViewModelShopBindClosure1x1(
    private val model: SupplierPrivateApplyViewModel
) : suspend (HttpResult<ShopSignEntity>) -> Unit {
    override suspend operator fun invoke(result: HttpResult<ShopSignEntity>) {
        model.stopLoading()
        when (result) {
            is HttpResult.Success ->
                model.action.gotoSignWebView.invoke(
                    result.result.url,
                    result.result.host,
                    result.result.data
                )
            is HttpResult.Error -> {
                // No navigation action is invoked on failure; the toast is the only outcome.
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
