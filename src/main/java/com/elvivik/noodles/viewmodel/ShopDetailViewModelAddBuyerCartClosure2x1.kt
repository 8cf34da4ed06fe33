/*
 * Turns the reply to an add-to-buyer-cart request into user feedback: success shows a toast and
 * then runs the callback, while an error shows the exception message as a toast.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class ShopDetailViewModelAddBuyerCartClosure2x1(
    private val onResult: () -> Unit
) : suspend (HttpResult<String>) -> Unit {
    override suspend fun invoke(result: HttpResult<String>) {
        when (result) {
            is HttpResult.Success -> {
                ToastUtils.showToast(App.CONTEXT, "添加成功")
                // Runs only on success, after the toast has been shown.
                onResult()
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
