/*
 * Finishes a header update request: it clears the view model's loading flag, then runs the
 * caller's onResult on success or shows the error message as a toast on failure.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class MainViewModelUpdateHeaderClosure2x1(
    private val model: MainViewModel,
    private val onResult: () -> Unit
) : suspend (HttpResult<String>) -> Unit {
    override suspend fun invoke(result: HttpResult<String>) {
        // Cleared before the branch, so loading ends whether the request succeeded or failed.
        model.loading.value = false
        when (result) {
            is HttpResult.Success -> onResult()
            is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, result.exception.message)
        }
    }
}
