/*
 * Holds a city code with latitude and longitude from JSON; a missing coordinate key leaves 0.0.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationEntity(
    @Json(name = "cityCode") val cityCode: String?,
    // 纬度
    @Json(name = "lat") val lat: Double? = 0.0,
    // 经度
    @Json(name = "lon") val lon: Double? = 0.0,
)
