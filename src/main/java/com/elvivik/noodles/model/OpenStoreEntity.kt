package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 开店进度
 */
@JsonClass(generateAdapter = true)
data class OpenStoreEntity(
    @Json(name = "name")
    var name: String = "",
    @Json(name = "progressList")
    var progressList: List<ProgressListEntity> = listOf()
)
