package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 公告
 */
@JsonClass(generateAdapter = true)
data class NoticeDetailEntity(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "title") val title: String? = null,
    @Json(name = "summary") val summary: String? = null, // 摘要
    @Json(name = "content") val content: String? = null, // 内容（富文本）
    @Json(name = "createTime") val createTime: String? = null
)
