/*
 * Holds one shopping-cart line decoded by Moshi: the item, its chosen SKU, unit salePrice,
 * quantity num and available stock.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable and default to null, so partial JSON still decodes, and callers must
 * handle null num or salePrice before doing arithmetic.
 */
@JsonClass(generateAdapter = true)
data class ItemCartEntity(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "userId") val userId: Int? = null,
    @Json(name = "itemId") val itemId: Int? = null,
    @Json(name = "itemName") val itemName: String? = null,
    @Json(name = "skuId") val skuId: Int? = null,
    @Json(name = "skuName") val skuName: String? = null,
    @Json(name = "salePrice") val salePrice: Double? = null,
    @Json(name = "num") val num: Int? = null,
    @Json(name = "stock") val stock: Int? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "createTime") val createTime: String? = null,
)
