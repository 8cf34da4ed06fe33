/*
 * Requests an order preview for the given SKUs from the view model's repo and applies each emitted
 * result to the view model: success sets previewEntity, error shows a toast.
 */
package com.elvivik.noodles.viewmodel.order

import com.elvivik.noodles.App
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest

internal class OrderPreviewViewModelPreviewOrderClosure1x1(
    private val viewModel: OrderPreviewViewModel,
    private val skuList: List<SkuListEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = viewModel.repo.previewBuyerOrder(skuList = skuList.toMutableList())
        // collectLatest restarts this block for each new emission, and loading is cleared for
        // every emission, whatever its kind.
        result.collectLatest { httpResult ->
            viewModel.loading.value = false
            if (httpResult is HttpResult.Success)
                viewModel. previewEntity.value = httpResult.result
            else if (httpResult is HttpResult.Error)
                ToastUtils.showToast( App.CONTEXT , httpResult.exception.message)
        }
    }
}
