/*
 * Suspend callback for the apply-submission response: it clears loading, then reloads the shop's
 * private info on success or toasts the error message.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

/**
 * 提交申请的请求结果处理
 */
internal class SupplierPrivateApplyViewModelShopApplyClosure1x1(
    private val model: SupplierPrivateApplyViewModel
) : suspend (HttpResult<String>) -> Unit {
    override suspend operator fun invoke(result: HttpResult<String>) {
        model.stopLoading()
        // The returned string payload is ignored; only the success or error case decides the next
        // step.
        when (result) {
            is HttpResult.Success ->
                //提交成功，重新获取对公资料
                model.loadMyShopPrivateInfo()
            is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, result.exception.message)
        }
    }
}
