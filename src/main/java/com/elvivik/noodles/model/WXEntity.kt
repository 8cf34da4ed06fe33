package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 微信 sns/oauth2/access_token 返回
 */
@JsonClass(generateAdapter = true)
data class WXEntity(
    @Json(name = "unionid") val unionid: String = ""
)
