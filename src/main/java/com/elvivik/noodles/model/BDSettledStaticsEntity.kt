/*
 * Holds three nullable counts that Moshi reads from JSON into one immutable value.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the 0 defaults only when a key is missing, while an explicit JSON
 * null stays null.
 */
@JsonClass(generateAdapter = true)
data class BDSettledStaticsEntity(
    @Json(name = "paymentNum") val paymentNum: Int? = 0,
    @Json(name = "saasNum") val saasNum: Int? = 0,
    @Json(name = "settledNum") val settledNum: Int? = 0
)
