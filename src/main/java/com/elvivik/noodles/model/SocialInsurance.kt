/*
 * Holds one JSON record that a Moshi adapter, generated at build time, reads and writes. Each
 * property maps to the JSON key of the same name, and the time fields stay plain strings rather
 * than parsed dates.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class SocialInsurance(
    @Json(name = "companyValue")
    val companyValue: Int? = null,
    @Json(name = "createBy")
    val createBy: String? = null,
    @Json(name = "createTime")
    val createTime: String? = null,
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "payType")
    val payType: Int? = null,
    @Json(name = "personalValue")
    val personalValue: Int? = null,
    @Json(name = "socialCityId")
    val socialCityId: Long? = null,
    @Json(name = "socialCityName")
    val socialCityName: String? = null,
    @Json(name = "socialTypeId")
    val socialTypeId: Long? = null,
    @Json(name = "socialTypeName")
    val socialTypeName: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "updateBy")
    val updateBy: String? = null,
    @Json(name = "updateTime")
    val updateTime: String? = null
)
