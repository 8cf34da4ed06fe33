/*
 * Describes one brand, decoded by Moshi; InvestBrandListEntity.records holds these.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties are non-null with defaults, so a missing key yields an empty string, 0 or 0.0 rather
 * than null.
 */
@JsonClass(generateAdapter = true)
data class InvestBrandDetailEntity(
    @Json(name = "description")
    val description: String = "",
    @Json(name = "contactPhone")
    val contactPhone: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "joinPrice")
    val joinPrice: Double = 0.0,
    @Json(name = "logo")
    val logo: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "subTitle")
    val subTitle: String = ""
)
