/*
 * Holds one product line of an order as Moshi reads it from JSON, with every field nullable and
 * defaulting to an empty string or zero.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this adapter at compile time, not by reflection.
 */
@JsonClass(generateAdapter = true)
data class ItemListBean(/** 商品封面图 */
    @Json(name = "itemImage") var itemImage: String? = "",
                   /** 商品名称 */
    @Json(name = "itemName") var itemName: String? = "",
                   /** 规格名称 */
    @Json(name = "skuName") var skuName: String? = "",
                   /** 商品价格 */
    @Json(name = "salePrice") var salePrice: Double? = 0.0,
                   /** 商品购买数量 */
    @Json(name = "num") var num: Int? = 0
)
