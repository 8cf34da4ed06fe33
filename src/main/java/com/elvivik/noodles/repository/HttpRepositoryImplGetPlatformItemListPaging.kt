/*
 * Builds the query map for one page of platform mall items, filtered by category and name, and
 * passes it to apiService.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.ShopItemEntity

/**
 * 商城-通过ID、名称获取商品列表
 *
 * @param categoryId 分类ID
 * @param name 名称
 * @param pageNum 页码
 */
internal suspend fun HttpRepositoryImpl.getPlatformItemListPaging(
    categoryId: Int?,
    name: String?,
    pageNum: Int,
): BasicBean<ListWrapper<ShopItemEntity>> {
    val param = mutableMapOf<String, Any>()
    // A null or 0 category and a null or empty name add no key, so with both unset the request
    // asks for a page of 20 without either key.
    if (categoryId != null && categoryId != 0) param["categoryId"] = categoryId
    if (name != null && name.isNotEmpty()) param["name"] = name
    param["pageNum"] = pageNum
    param["pageSize"] = 20
    return apiService.getPlatformItemList(param)
}
