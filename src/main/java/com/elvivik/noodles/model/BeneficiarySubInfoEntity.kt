/*
 * Holds one JSON record of six fields for Moshi to read and write, each property mutable and
 * nullable.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter keeps the default for any absent key, so a missing id becomes 0 while
 * a missing string stays null.
 */
@JsonClass(generateAdapter = true)
data class BeneficiarySubInfoEntity(
    @Json(name = "id") var id: Int? = 0,
    @Json(name = "controlleraddr") var controlleraddr: String? = null,
    @Json(name = "controllerid") var controllerid: String? = null,
    @Json(name = "controlleridvalid") var controlleridvalid: String? = null,
    @Json(name = "controlleridvalidbegin") var controlleridvalidbegin: String? = null,
    @Json(name = "controllername") var controllername: String? = null
)
