/*
 * Handles the String result of the delete-category request. On success it asks the view model to
 * reload the category list. On error it only shows the exception message as a toast and does
 * nothing else.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class MerchandiseManageViewModelDeleteSupplierItemCategoryClosure1x1(
    private val viewModel: MerchandiseManageViewModel
) : suspend (HttpResult<String>) -> Unit {
    override suspend fun invoke(it: HttpResult<String>) {
        when (it) {
            is HttpResult.Success -> {
                viewModel.getSupplierItemCategoryList()
            }
            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, it.exception.message)
            }
        }
    }
}
