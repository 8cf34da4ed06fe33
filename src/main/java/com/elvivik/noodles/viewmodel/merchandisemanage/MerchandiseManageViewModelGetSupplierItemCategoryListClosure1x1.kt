/*
 * Applies a fetched category list to the view model. It stores the list and then either selects
 * the first category and refreshes, or resets the selection to an empty entity when the list is
 * empty. On error it only shows a toast, and the previously stored list stays in place.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class MerchandiseManageViewModelGetSupplierItemCategoryListClosure1x1(
    private val viewModel: MerchandiseManageViewModel
) : suspend (HttpResult<List<ShopItemCategoryEntity>>) -> Unit {
    override suspend fun invoke(it: HttpResult<List<ShopItemCategoryEntity>>) {
        when (it) {
            is HttpResult.Success -> {
                viewModel.shopItemCategoryList.value = it.result
                // This reads back the value just stored. For example, a list of three categories
                // selects the one at index 0.
                if (viewModel.shopItemCategoryList.value.size > 0) {
                    viewModel.shopItemCategory = viewModel.shopItemCategoryList.value[0]
                    viewModel.refresh()
                } else {
                    // Refresh is not called in this branch.
                    viewModel.shopItemCategory = ShopItemCategoryEntity()
                }
            }
            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, it.exception.message)
            }
        }
    }
}
