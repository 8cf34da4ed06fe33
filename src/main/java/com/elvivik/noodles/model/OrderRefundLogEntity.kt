package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 退款日志
 */
@JsonClass(generateAdapter = true)
data class OrderRefundLogEntity(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "createTime") val createTime: String? = null
)
