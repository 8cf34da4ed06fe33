/*
 * Request body naming an order id and the SKU entries tied to it, serialized through a
 * Moshi-generated adapter.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestOrderPrintEntity(
    @Json(name = "orderId")
    var orderId: Int? = null,
    @Json(name = "skuList")
    var skuList: List<SkuListEntity>? = null
) : Serializable
