/*
 * Request body pairing an id with a remark text, both optional, for Moshi serialization.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestRefundEntity(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "remark")
    var remark: String? = null
) : Serializable
