/*
 * Moshi request model for adding an order: address id, buyer remark, expected send time, settle
 * flag and SKU list.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each field defaults to null, and Moshi drops null fields on output unless serializeNulls is on.
 */
@JsonClass(generateAdapter = true)
data class RequestAddOrderEntity(
    @Json(name = "userAddressId")
    var userAddressId: Int? = null,
    @Json(name = "buyerRemark")
    var buyerRemark: String? = null,
    @Json(name = "expectSendTime")
    var expectSendTime: String? = null,
    @Json(name = "isSettle")
    var isSettle: Boolean? = null,
    @Json(name = "skuList")
    var skuList: List<SkuListEntity>? = null
) : Serializable
