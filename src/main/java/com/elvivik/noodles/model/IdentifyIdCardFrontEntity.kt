/*
 * Holds front-side ID card fields parsed by Moshi. All seven are nullable Strings that default to
 * null, so absent keys simply yield null.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Birthday and head stay raw strings, and nothing here parses or decodes them.
 */
@JsonClass(generateAdapter = true)
data class IdentifyIdCardFrontEntity(
    @Json(name = "name") val name: String? = null, //姓名
    @Json(name = "idcard") val idcard: String? = null, //身份证号
    @Json(name = "sex") val sex: String? = null, //性别
    @Json(name = "birthday") val birthday: String? = null, //出生
    @Json(name = "nation") val nation: String? = null, //民族
    @Json(name = "address") val address: String? = null, //住址
    @Json(name = "head") val head: String? = null //头像
)
