/*
 * Holds three integer pay status values that Moshi reads from JSON.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; a key missing from the JSON keeps its default of 0.
 */
@JsonClass(generateAdapter = true)
data class PayTypeEntity(
    @Json(name = "monthPayStatus") var monthPayStatus: Int = 0,
    @Json(name = "ztwxPayStatus") var ztwxPayStatus: Int = 0,
    @Json(name = "ztaliPayStatus") var ztaliPayStatus: Int = 0
)
