/*
 * Callback that copies the records of a successful ListWrapper response into the view model's
 * platformItemList; other results are ignored.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.network.HttpResult

internal class MainViewModelGetPlatformItemListClosure1x1(
    private val viewModel: MainViewModel,
) : suspend (HttpResult<ListWrapper<ShopItemEntity>>) -> Unit {
    override suspend fun invoke(result: HttpResult<ListWrapper<ShopItemEntity>>) {
        // Only the wrapper's records are kept, copied into a new mutable list.
        when (result) {
            is HttpResult.Success -> viewModel.platformItemList.value = result.result.records.toMutableList()
            else -> {}
        }
    }
}
