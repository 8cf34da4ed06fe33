/*
 * Gathers an optional name and the stored coordinates into a query map, then asks apiService for
 * nearby shops.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.utils.DataStoreUtils

/**
 * 获取附近门店列表
 *
 * @param name 名称
 * @return [BasicBean<List<ShopDetailEntity>>]
 */
internal suspend fun HttpRepositoryImpl.getNearShopList(name: String): BasicBean<List<ShopDetailEntity>> {
    val param = mutableMapOf<String, Any>()
    // An empty name adds no name key.
    if (name.isNotEmpty()) param["name"] = name
    // A stored lat of 0.0, which is also the read default, counts as no location, so neither lat
    // nor lon is sent; lon is read only when lat is nonzero.
    if (DataStoreUtils.getSyncData("lat", 0.0) != 0.0) {
        param["lat"] = DataStoreUtils.getSyncData("lat", 0.0)
        param["lon"] = DataStoreUtils.getSyncData("lon", 0.0)
    }
    return apiService.getNearShopList(param)
}
