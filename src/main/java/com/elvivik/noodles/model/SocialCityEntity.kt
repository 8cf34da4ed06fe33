/*
 * Carries one city record that a Moshi-generated adapter parses from JSON, including fund and
 * insurance lists with their min and max values.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a default, so a missing key gives null, or an empty list for the
 * two lists, while an explicit JSON null still gives null. The three is-flags stay Int, keeping
 * whatever number arrives.
 */
@JsonClass(generateAdapter = true)
data class SocialCityEntity(
        @Json(name = "createBy")
        val createBy: String? = null,
        @Json(name = "createTime")
        val createTime: String? = null,
        @Json(name = "fundList")
        val fundList: List<Fund>? = arrayListOf(),
        @Json(name = "fundMax")
        val fundMax: Int? = null,
        @Json(name = "fundMin")
        val fundMin: Int? = null,
        @Json(name = "id")
        val id: Long? = null,
        @Json(name = "insuranceList")
        val insuranceList: List<Insurance>? = arrayListOf(),
        @Json(name = "insuranceMax")
        val insuranceMax: Int? = null,
        @Json(name = "insuranceMin")
        val insuranceMin: Int? = null,
        @Json(name = "isContract")
        val isContract: Int? = null,
        @Json(name = "isFund")
        val isFund: Int? = null,
        @Json(name = "isInsurance")
        val isInsurance: Int? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "updateBy")
        val updateBy: String? = null,
        @Json(name = "updateTime")
        val updateTime: String? = null
)
