/*
 * Suspend callback for a file request: it clears the view model's loading flag, then passes the
 * returned ZTFileEntity to the caller-supplied onResult on success, or shows the exception message
 * as a toast with the application context on error.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ZTFileEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

/** Handles the file request result: hides the loading state, then passes the file on or shows the error. */
internal class SupplierEnterpriseApplyViewModelInitZTFileClosure2x1(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val onResult: (result: ZTFileEntity) -> Unit
) : suspend (HttpResult<ZTFileEntity>) -> Unit {

    override suspend fun invoke(result: HttpResult<ZTFileEntity>) {
        // The flag is cleared before branching, so loading ends on both success and error.
        viewModel.loading.value = false
        when (result) {
            is HttpResult.Success -> {
                result.result.let {
                    onResult.invoke(it)
                }
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
