/*
 * Holds a device record parsed by Moshi: an id, a status and several string fields.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys become zero or empty strings. Every field is a var, so equals and hashCode follow
 * the current values.
 */
@JsonClass(generateAdapter = true)
data class MyDeviceEntity(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "status")
    var status: Int? = 0,
    @Json(name = "cloudState")
    var cloudState: String? = "",
    @Json(name = "keyCode")
    var keyCode: String? = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "snCode")
    var snCode: String? = ""
)
