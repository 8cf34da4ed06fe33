/*
 * Holds a latitude and longitude read from JSON; keys that are absent default to 0.0, while
 * explicit nulls stay null.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverPositionEntity(
    @Json(name = "lat")
    val lat: Double? = 0.0,
    @Json(name = "lng")
    val lng: Double? = 0.0
)
