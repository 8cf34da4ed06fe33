/*
 * Fetches one page of supplier mall orders through apiService, always asking for 20 items per
 * page.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.OrderDetailEntity

suspend fun HttpRepositoryImpl.getSupplierMallOrderList(status: Int, pageNum: Int): BasicBean<ListWrapper<OrderDetailEntity>> {
    val map = mutableMapOf<String, Any>()
    // A status of 0 leaves the status key out of the request map.
    if (status != 0) {
        map["status"] = status
    }
    map["pageNum"] = pageNum
    map["pageSize"] = 20

    return apiService.getSupplierMallOrderList(map)
}
