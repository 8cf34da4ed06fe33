/*
 * Like ValueEntity but with a string value; Moshi fills absent keys with empty strings.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueStringEntity(
    @Json(name = "value") val value: String = "",
    @Json(name = "title") val title: String = ""
)
