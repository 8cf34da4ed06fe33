/*
 * Callback that assigns a successful OrderNumEntity result to the view model's orderNumEntity and
 * ignores every other result.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.OrderNumEntity
import com.elvivik.noodles.network.HttpResult

internal class MainViewModelGetOrderNumClosure2x1(
    private val viewModel: MainViewModel,
) : suspend (HttpResult<OrderNumEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<OrderNumEntity>) {
        when (result) {
            is HttpResult.Success -> viewModel.orderNumEntity.value = result.result
            else -> {}
        }
    }
}
