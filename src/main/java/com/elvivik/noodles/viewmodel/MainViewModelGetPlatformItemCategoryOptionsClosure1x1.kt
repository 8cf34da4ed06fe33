/*
 * Callback for category options that stores a successful list in platformItemCategoryOptions and
 * then requests the platform item list for the first option.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.network.HttpResult

internal class MainViewModelGetPlatformItemCategoryOptionsClosure1x1(
    private val viewModel: MainViewModel,
) : suspend (HttpResult<List<ValueEntity>>) -> Unit {
    override suspend fun invoke(result: HttpResult<List<ValueEntity>>) {
        when (result) {
            is HttpResult.Success -> {
                viewModel.platformItemCategoryOptions.value = result.result.toMutableList()
                // Runs after the options are stored; an empty option list triggers no item
                // request.
                result.result.getOrNull(0)?.let { viewModel.getPlatformItemList(it.value) }
            }
            else -> {}
        }
    }
}
