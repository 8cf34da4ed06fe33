/*
 * Fetches one page of supplier order refunds through apiService, with status and type as
 * independent optional filters and 20 items per page.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.OrderRefundEntity

suspend fun HttpRepositoryImpl.getSupplierOrderRefundList(status: Int, type: Int, pageNum: Int): BasicBean<ListWrapper<OrderRefundEntity>> {
    val map = mutableMapOf<String, Any>()
    // Each filter is sent only when nonzero; for example status 2 with type 0 sends the status key
    // but no type key.
    if (status != 0) {
        map["status"] = status
    }
    if (type != 0) {
        map["type"] = type
    }
    map["pageNum"] = pageNum
    map["pageSize"] = 20

    return apiService.getSupplierOrderRefundList(map)
}
