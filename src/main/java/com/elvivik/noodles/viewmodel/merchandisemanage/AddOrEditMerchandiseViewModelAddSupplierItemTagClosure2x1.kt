/*
 * Handles the HTTP result of adding one tag by calling onResult on both success and error, so the
 * caller is told the request finished whatever its outcome.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class AddOrEditMerchandiseViewModelAddSupplierItemTagClosure2x1(
    private val onResult: () -> Unit
) : suspend (HttpResult<String>) -> Unit {
    override suspend fun invoke(result: HttpResult<String>) {
        // Results other than Success and Error neither notify nor toast.
        when (result) {
            is HttpResult.Success -> {
                onResult()
            }
            is HttpResult.Error -> {
                // onResult runs before the toast, so the caller is notified first and the error
                // message is shown after.
                onResult()
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
            else -> {}
        }
    }
}
