/*
 * Callback that stores a successful subsidy item list in the view model's
 * platformOfficailSubsidyItemList; other results leave it unchanged.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.network.HttpResult

internal class MainViewModelGetPlatformOfficialSubsidyItemListClosure1x1(
    private val viewModel: MainViewModel,
) : suspend (HttpResult<List<ShopItemEntity>?>) -> Unit {
    override suspend fun invoke(result: HttpResult<List<ShopItemEntity>?>) {
        // A null list is stored as an empty mutable list rather than null.
        when (result) {
            is HttpResult.Success -> viewModel.platformOfficailSubsidyItemList.value = result.result.orEmpty().toMutableList()
            else -> {}
        }
    }
}
