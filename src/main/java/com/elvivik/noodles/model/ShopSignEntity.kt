/*
 * Moshi model holding data, host and url strings; each stays empty when the JSON omits it.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopSignEntity(
    @Json(name = "data")
    val data: String = "",
    @Json(name = "host")
    val host: String = "",
    @Json(name = "url")
    val url: String = ""
)
