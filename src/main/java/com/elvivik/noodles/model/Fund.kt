/*
 * Holds a fund record decoded from JSON by a Moshi-generated adapter, with a nested list of
 * SocialInsurance entries.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the defaults, so socialInsuranceList becomes empty rather than null; an
 * explicit JSON null still gives null, and entries may be null.
 */
@JsonClass(generateAdapter = true)
data class Fund(

    @Json(name = "createBy")
    val createBy: String? = null,
    @Json(name = "createTime")
    val createTime: String? = null,
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "socialCityId")
    val socialCityId: Long? = null,
    @Json(name = "socialCityName")
    val socialCityName: String? = null,
    @Json(name = "socialInsuranceList")
    val socialInsuranceList: List<SocialInsurance?>? = ArrayList(),
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "updateBy")
    val updateBy: String? = null,
    @Json(name = "updateTime")
    val updateTime: String? = null
)
