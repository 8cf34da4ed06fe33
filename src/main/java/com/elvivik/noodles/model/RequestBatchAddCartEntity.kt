/*
 * Moshi request model wrapping a nullable list of cart entries for one batch add.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestBatchAddCartEntity(
    @Json(name = "cartInfoList")
    var cartInfoList: List<CartInfoListBean>? = null
) : Serializable
