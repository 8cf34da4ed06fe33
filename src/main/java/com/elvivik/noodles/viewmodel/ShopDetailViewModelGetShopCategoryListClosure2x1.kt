/*
 * Stores the fetched shop categories in the view model and passes the first category's value to a
 * callback, while an error only shows a toast and leaves the stored list unchanged.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class ShopDetailViewModelGetShopCategoryListClosure2x1(
    private val viewModel: ShopDetailViewModel,
    private val onResult: (Int) -> Unit
) : suspend (HttpResult<List<ValueEntity>>) -> Unit {
    override suspend fun invoke(result: HttpResult<List<ValueEntity>>) {
        when (result) {
            is HttpResult.Success -> {
                viewModel.shopCategoryList.value = result.result
                // An empty list is still stored but skips the callback. For example, with
                // categories valued 7 and 9, onResult receives 7.
                if (result.result.isNotEmpty()) {
                    onResult(result.result[0].value)
                }
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
        }
    }
}
