/*
 * Fetches one page of supplier order print settings through apiService, optionally filtered by
 * name, always asking for 20 items per page.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.PrintSetEntity

suspend fun HttpRepositoryImpl.getSupplierOrderPrintSetList(name: String, pageNum: Int)
        : BasicBean<ListWrapper<PrintSetEntity>> {
    val map = mutableMapOf<String, Any>()
    // An empty name is not sent at all.
    if (name.isNotEmpty()) {
        map["name"] = name
    }
    map["pageNum"] = pageNum
    map["pageSize"] = 20

    return apiService.getSupplierOrderPrintSetList(map)
}
