/*
 * Handles the Int result of the add-category request. On success it reloads the category list
 * through the view model and then runs the caller's callback. On error it shows the exception
 * message as a toast.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class MerchandiseManageViewModelAddSupplierItemCategoryClosure2x1(
    private val viewModel: MerchandiseManageViewModel,
    private val onResult: () -> Unit
) : suspend (HttpResult<Int>) -> Unit {
    override suspend fun invoke(it: HttpResult<Int>) {
        when (it) {
            is HttpResult.Success -> {
                viewModel.getSupplierItemCategoryList()
                // This runs only on success, so on error the caller gets no signal through this
                // callback.
                onResult()
            }
            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, it.exception.message)
            }
        }
    }
}
