/*
 * Carries one cart entry, a sku id and its purchase count, read from JSON and Serializable for
 * passing around.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CartInfoListBean(
    @Json(name = "skuId")
    var skuId: Int?=null,//sku id
    @Json(name = "num")
    var num: Int?=null,//购买数量
) : Serializable{

}
