/*
 * Pairs an address id with a SKU list; Java serialization of it also needs every SkuListEntity to
 * be Serializable.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestCalExpressFeeEntity(
  @Json(name = "userAddressId") var userAddressId: Int? = null,
  @Json(name = "skuList") var skuList: List<SkuListEntity>? = null,
) : Serializable
