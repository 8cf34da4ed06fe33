/*
 * Holds a device name and its url, parsed by Moshi.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Building one directly needs both arguments, since neither has a default.
 */
@JsonClass(generateAdapter = true)
data class MonitorDeviceEntity(
    @Json(name = "name")
    val name: String?,
    @Json(name = "url")
    val url: String?
)
