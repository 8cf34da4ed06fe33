/*
 * Suspend callback bound to one view model: it ends the loading state, then invokes the upPress
 * action on success or toasts the exception message on error.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

/**
 * 保存对公资料的请求结果处理：成功则返回上一页，失败则提示错误信息
 */
internal class SupplierPrivateApplyViewModelSaveShopPrivateClosure1x1(
    private val model: SupplierPrivateApplyViewModel
) : suspend (HttpResult<String>) -> Unit {
    override suspend operator fun invoke(result: HttpResult<String>) {
        // Runs before the branch, so loading clears on both success and failure.
        model.stopLoading()
        when (result) {
            is HttpResult.Success -> model.action.upPress.invoke()
            is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, result.exception.message)
        }
    }
}
