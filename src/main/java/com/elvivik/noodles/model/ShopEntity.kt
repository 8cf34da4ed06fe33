/*
 * Holds five integer statuses, each paired with a nullable error message, read from JSON by a
 * Moshi-generated adapter.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing JSON keys keep the defaults, 0 for statuses and null for messages, while an explicit
 * JSON null gives null because every property is nullable.
 */
@JsonClass(generateAdapter = true)
data class ShopEntity(
    @Json(name = "ztStatus") val ztStatus: Int? = 0,
    @Json(name = "auditerror") val auditerror: String? = null,
    @Json(name = "ztBindStatus") val ztBindStatus: Int? = 0,
    @Json(name = "binderror") val binderror: String? = null,
    @Json(name = "ztSignStatus") val ztSignStatus: Int? = 0,
    @Json(name = "signerror") val signerror: String? = null,
    @Json(name = "ztPayStatus") val ztPayStatus: Int? = 0,
    @Json(name = "payerror") val payerror: String? = null,
    @Json(name = "ztSubwxStatus") val ztSubwxStatus: Int? = 0,
    @Json(name = "subwxerror") val subwxerror: String? = null
)
