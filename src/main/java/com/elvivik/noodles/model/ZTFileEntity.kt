package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 中台文件：原文件地址与中台转换后的地址
 */
@JsonClass(generateAdapter = true)
data class ZTFileEntity(
    @Json(name = "url") val url: String? = null,
    @Json(name = "ztUrl") val ztUrl: String? = null
)
