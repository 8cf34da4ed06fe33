/*
 * Maps one JSON record of item text fields, an image and a URL, along with numeric id, status and
 * type, for Moshi to parse.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing key takes its default of 0 or empty text, while an
 * explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class PrintSetEntity(
    @Json(name = "id") var id: Int? = 0,
    @Json(name = "eatMethod") var eatMethod: String? = "",
    @Json(name = "image") var image: String? = "",
    @Json(name = "ingredients") var ingredients: String? = "",
    @Json(name = "name") var name: String? = "",
    @Json(name = "qualityGuaranteePeriod") var qualityGuaranteePeriod: String? = "",
    @Json(name = "status") var status: Int? = 0,
    @Json(name = "storageConditions") var storageConditions: String? = "",
    @Json(name = "thirdCode") var thirdCode: String? = "",
    @Json(name = "type") var type: Int? = 0,
    @Json(name = "typeStr") var typeStr: String? = "",
    @Json(name = "url") var url: String? = ""
)
