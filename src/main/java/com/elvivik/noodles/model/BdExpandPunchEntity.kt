package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @函数功能:拓客打点明细实体类
 */

@JsonClass(generateAdapter = true)
data class BdExpandPunchEntity(
        @Json(name = "bdCustomerId")
        var bdCustomerId: Long? = 0,
        @Json(name = "id")
        var id: Int? = 0,
        @Json(name = "lat")
        var lat: Double? = 0.0,
        @Json(name = "lng")
        var lng: Double? = 0.0,
        @Json(name = "photo")
        var photo: String? = ""
)
