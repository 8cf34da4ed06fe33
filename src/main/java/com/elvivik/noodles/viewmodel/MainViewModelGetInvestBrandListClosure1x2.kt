/*
 * Callback that writes the records of a successful InvestBrandListEntity response into the view
 * model's investBrandList; any other result is ignored.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.InvestBrandListEntity
import com.elvivik.noodles.network.HttpResult

internal class MainViewModelGetInvestBrandListClosure1x2(
    private val viewModel: MainViewModel,
) : suspend (HttpResult<InvestBrandListEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<InvestBrandListEntity>) {
        // Only the records field is kept, and it is copied into a new mutable list.
        when (result) {
            is HttpResult.Success -> viewModel.investBrandList.value = result.result.records.toMutableList()
            else -> {}
        }
    }
}
