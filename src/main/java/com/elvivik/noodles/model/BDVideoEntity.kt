/*
 * Holds one video record decoded by Moshi, with text, a cover picture URL, a seconds count, and
 * creator and update stamps.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults let missing keys decode as empty strings or zero, but id is the only non-nullable
 * field, so a JSON null for id makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class BDVideoEntity(
    @Json(name = "content")
    val content: String? = "",
    @Json(name = "createBy")
    val createBy: String? = "",
    @Json(name = "createTime")
    val createTime: String? = "",
    @Json(name = "id")
    val id: Long = 0,
    @Json(name = "picUrl")
    val picUrl: String? = "",
    @Json(name = "seconds")
    val seconds: Int? = 0,
    @Json(name = "summary")
    val summary: String? = "",
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "updateBy")
    val updateBy: String? = "",
    @Json(name = "updateTime")
    val updateTime: String? = "",
    @Json(name = "url")
    val url: String? = ""
)
