/*
 * Applies one preview-order HTTP result to the view model: it clears loading first, then stores a
 * successful preview or toasts an error's message.
 */
package com.elvivik.noodles.viewmodel.order

import com.elvivik.noodles.App
import com.elvivik.noodles.model.PreviewEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class OrderPreviewViewModelPreviewOrderClosure1x2(
    private val viewModel: OrderPreviewViewModel,
) : suspend (HttpResult<PreviewEntity>)->Unit {
    override suspend operator fun invoke(result: HttpResult<PreviewEntity>) {
        viewModel.loading.value = false
        if (result is HttpResult.Success)
            viewModel. previewEntity.value = result.result
        else if (result is HttpResult.Error)
            ToastUtils.showToast( App.CONTEXT , result.exception.message)
    }
}
