package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * good ad entity
 */
@JsonClass(generateAdapter = true)
data class AdEntity(
    @Json(name = "title") val title: String?,
    @Json(name = "jumpUrl") val jumpUrl: String? = "",
    @Json(name = "linkUrl") val linkUrl: String
)
