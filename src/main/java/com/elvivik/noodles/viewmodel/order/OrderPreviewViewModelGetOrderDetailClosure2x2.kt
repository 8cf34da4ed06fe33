/*
 * Wraps a plain consumer as a suspending HTTP result callback so that only a successful
 * order-detail result reaches it.
 */
package com.elvivik.noodles.viewmodel.order

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.network.HttpResult

internal class OrderPreviewViewModelGetOrderDetailClosure2x2(
    private val onResult: (OrderDetailEntity) -> Unit,
) : suspend (HttpResult<OrderDetailEntity>) -> Unit {

    override suspend fun invoke(result: HttpResult<OrderDetailEntity>) {
        // Error and any other non-Success result are ignored, so onResult is never called for
        // them.
        if (result is HttpResult.Success)
            onResult.invoke(result.result)
    }
}
