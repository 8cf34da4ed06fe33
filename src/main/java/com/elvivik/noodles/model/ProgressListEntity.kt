/*
 * Moshi model pairing a date string with its list of detail entries, both required.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressListEntity(
    @Json(name = "dateStr")
    var dateStr: String,
    @Json(name = "detailList")
    var detailList: List<DetailListEntity>
)
