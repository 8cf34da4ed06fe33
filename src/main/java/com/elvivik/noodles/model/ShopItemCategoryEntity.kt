/*
 * Holds one shop item category decoded by Moshi, each property mapped to its same-named JSON key.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class ShopItemCategoryEntity(
    @Json(name="id") var id:Int?=null,
    @Json(name="logo") var logo:String?=null,
    @Json(name="name") var name:String?=null,
    @Json(name="shopId") var shopId:Int?=null,
    @Json(name="shopName") var shopName:String?=null,
    @Json(name="status") var status:Int?=null
)
