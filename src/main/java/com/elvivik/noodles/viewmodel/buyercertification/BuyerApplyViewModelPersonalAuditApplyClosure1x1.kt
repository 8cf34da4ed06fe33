/*
 * Handles the string reply to a submission. Loading always stops first; success returns to the
 * previous page and shows a confirmation toast, and an error toasts the exception's message.
 */
package com.elvivik.noodles.viewmodel.buyercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class BuyerApplyViewModelPersonalAuditApplyClosure1x1(
    private val viewModel: BuyerApplyViewModel
) : suspend (HttpResult<String>) -> Unit {

    override suspend fun invoke(result: HttpResult<String>) {
        // This runs before the branch, so the loader clears on both success and error.
        viewModel.stopLoading()
        when (result) {
            is HttpResult.Success -> {
                //提交成功，返回上一页面
                viewModel.action.upPress()
                ToastUtils.showToast(App.CONTEXT,"提交成功")
            }
            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
