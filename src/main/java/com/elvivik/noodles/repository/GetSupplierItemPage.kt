/*
 * Fetches one page of supplier items through apiService, always asking for 20 items per page.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.ShopItemEntity

suspend fun HttpRepositoryImpl.getSupplierItemPage(categoryId: Int, pageNum: Int): BasicBean<ListWrapper<ShopItemEntity>> {
    val map = mutableMapOf<String, Any>()
    // A categoryId of 0 stands for no category filter, so the key is left out of the map entirely.
    if (categoryId != 0) {
        map["categoryId"] = categoryId
    }
    map["pageNum"] = pageNum
    map["pageSize"] = 20

    return apiService.getSupplierItemPage(map)
}
