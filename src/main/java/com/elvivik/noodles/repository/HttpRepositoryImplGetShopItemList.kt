/*
 * Builds the query map for one shop's item list and passes it to apiService.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ShopItemListEntity

/**
 * 获取商品列表
 *
 * @param categoryId 分类ID
 * @param shopId 店铺ID
 * @param pageNum 页码
 * @return [BasicBean<ShopItemListEntity>]
 */
internal suspend fun HttpRepositoryImpl.getShopItemList(
    categoryId: Int,
    shopId: Int,
    pageNum: Int,
): BasicBean<ShopItemListEntity> {
    val param = mutableMapOf<String, Any>()
    // A 0 categoryId or shopId adds no key for that field.
    if (categoryId != 0) param["categoryId"] = categoryId
    if (shopId != 0) param["shopId"] = shopId
    param["pageNum"] = pageNum
    // With Int.MAX_VALUE as the page size, the request sets no practical limit on page size,
    // unlike the 20 used by the other lists.
    param["pageSize"] = Int.MAX_VALUE
    return apiService.getShopItemList(param)
}
