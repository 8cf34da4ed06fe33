/*
 * Pairs an integer value with a title for Moshi, defaulting absent keys to 0 and empty.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueEntity(
    @Json(name = "value") val value: Int = 0,
    @Json(name = "title") val title: String = ""
)
