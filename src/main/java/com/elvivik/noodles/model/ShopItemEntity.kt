/*
 * Holds one shop item decoded from JSON by Moshi, where each @Json name matches its property name.
 * Every property is a nullable var, so a decoded item can be partly filled and changed afterwards.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses the constructor defaults for keys missing from the JSON: lists start
 * as empty ArrayLists, shop starts as a new ShopInfoEntity, and all other fields are null. Data
 * class equality compares every field, including nested lists.
 */
@JsonClass(generateAdapter = true)
data class ShopItemEntity(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "categoryId")
    var categoryId: Int? = null,
    @Json(name = "categoryName")
    var categoryName: String? = null,
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "commentNum")
    var commentNum: Int? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "deliveryMethod")
    var deliveryMethod: Int? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "imageList")
    var imageList: List<String>? = arrayListOf(),
    @Json(name = "isOfficialSubsidy")
    var isOfficialSubsidy: Boolean? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "orgPrice")
    var orgPrice: Double? = null,
    @Json(name = "salePrice")
    var salePrice: Double? = null,
    @Json(name = "saledCount")
    var saledCount: Int? = null,
    @Json(name = "shop")
    var shop: ShopInfoEntity? = ShopInfoEntity(),
    @Json(name = "shopId")
    var shopId: Int? = null,
    @Json(name = "status")
    var status: Int? = null,
    @Json(name = "stock")
    var stock: Int? = null,
    @Json(name = "skuList")
    var skuList: List<SkuEntity>? = arrayListOf(),
    @Json(name = "specList")
    var specList: List<SpecEntity>? = arrayListOf(),
    @Json(name = "tagIdList")
    var tagIdList: List<Int>? = arrayListOf(),
    @Json(name = "tagNameList")
    var tagNameList: List<String>? = arrayListOf(),
    @Json(name = "refresh")
    var refresh: String? = null
)
