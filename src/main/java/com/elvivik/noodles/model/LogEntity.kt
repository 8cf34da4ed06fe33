/*
 * Holds one log record parsed by Moshi, with an Int change amount beside a Double total amount.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any key missing from the JSON stays null.
 */
@JsonClass(generateAdapter = true)
data class LogEntity(
    @Json(name = "changeAmount")
    val changeAmount: Int? = null,

    @Json(name = "createTime")
    val createTime: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "remark")
    val remark: String? = null,

    @Json(name = "totalAmount")
    val totalAmount: Double? = null,

    @Json(name = "userId")
    val userId: Int? = null
)
