/*
 * Callback that copies a successful ad-list response into the view model's adList; any other
 * result leaves adList unchanged.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.AdEntity
import com.elvivik.noodles.network.HttpResult

internal class MainViewModelGetAdListClosure1x2(
    private val viewModel: MainViewModel,
) : suspend (HttpResult<List<AdEntity>?>) -> Unit {
    override suspend fun invoke(result: HttpResult<List<AdEntity>?>) {
        // A null list is stored as an empty mutable list.
        when (result) {
            is HttpResult.Success -> viewModel.adList.value = result.result.orEmpty().toMutableList()
            else -> {}
        }
    }
}
