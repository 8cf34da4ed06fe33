package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 商品sku
 */
@JsonClass(generateAdapter = true)
data class SkuEntity(
    @Json(name = "costPrice")
    var costPrice: Double? = 0.0,

    @Json(name = "id")
    var id: Int? = 0,

    @Json(name = "itemId")
    var itemId: Int? = 0,

    @Json(name = "name")
    var name: String? = "",

    @Json(name = "salePrice")
    var salePrice: Double? = 0.0,

    @Json(name = "saledCount")
    var saledCount: Int? = 0,

    @Json(name = "sortNo")
    var sortNo: Int? = 0,

    @Json(name = "stock")
    var stock: Int? = 0,

    @Json(name = "weight")
    var weight: Double? = 0.0,

    @Json(name = "specIdList")
    var specIdList: List<Int>? = ArrayList(),
)
