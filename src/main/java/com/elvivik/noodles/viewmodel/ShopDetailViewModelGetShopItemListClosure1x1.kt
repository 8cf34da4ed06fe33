/*
 * Applies a shop-item-list HttpResult to ShopDetailViewModel: a successful page replaces
 * shopItemList with its records, and a failure toasts the exception message.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemListEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class ShopDetailViewModelGetShopItemListClosure1x1(
    private val viewModel: ShopDetailViewModel
) : suspend (HttpResult<ShopItemListEntity>) -> Unit {

    override suspend fun invoke(result: HttpResult<ShopItemListEntity>) {
        when(result) {
            is HttpResult.Success -> {
                // The list value is replaced with this page's records rather than appended to, so
                // earlier items are no longer in shopItemList.
                viewModel.shopItemList.value = result.result.records //刷新列表数据
            }
            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
            else -> {

            }
        }
    }
}
