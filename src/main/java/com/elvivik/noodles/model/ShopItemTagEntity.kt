package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 菜单分类标签
 */
@JsonClass(generateAdapter = true)
data class ShopItemTagEntity(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "shopId")
    var shopId: Int? = null,

    @Json(name = "shopName")
    var shopName: String? = null,

    @Json(name = "status")
    var status: Int? = null,

    @Json(name = "sortNo")
    var sortNo: Int? = null
)
