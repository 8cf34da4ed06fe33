/*
 * Stores a fetched cart item list in ShopDetailViewModel.itemCartList on success, while an error
 * or any other result leaves the current list unchanged.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.ItemCartEntity
import com.elvivik.noodles.network.HttpResult

internal class ShopDetailViewModelGetSupplierMallItemCartListClosure1x1(
    private val viewModel: ShopDetailViewModel
) : suspend (HttpResult<List<ItemCartEntity>>) -> Unit {

    override suspend fun invoke(result: HttpResult<List<ItemCartEntity>>) {
        when(result) {
            is HttpResult.Success -> {
                // The list is assigned exactly as returned, even when it is empty.
                viewModel.itemCartList.value = result.result
            }
            is HttpResult.Error -> {

            }
            else -> {

            }
        }
    }
}
