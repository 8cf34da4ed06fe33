/*
 * Request body for publishing a post: text content, a location string and image addresses.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * imageList defaults to an empty mutable list rather than null, so images can be appended
 * directly.
 */
@JsonClass(generateAdapter = true)
data class RequestPublishCircleEntity(
    /**
     * 动态内容
     */
    @Json(name = "content")
    var content: String? = null,
    /**
     * 经纬度
     */
    @Json(name = "location")
    var location: String? = null,
    /**
     * 图片地址
     */
    @Json(name = "imageList")
    var imageList: MutableList<String>? = arrayListOf<String>(),
) : Serializable
