/*
 * Holds a user's profile, account amounts and status codes as parsed from JSON by Moshi, with
 * default values filling any fields the payload leaves out.
 */
package com.elvivik.noodles.model

import com.elvivik.noodles.utils.DataStoreUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter falls back to these defaults only for absent keys, so the type and
 * isAuth defaults call DataStoreUtils.getSyncData with keys "type" and "isAuth" each time one is
 * built that way.
 */
@JsonClass(generateAdapter = true)
data class UserInfoEntity(
    @Json(name = "type") val type: Int? = DataStoreUtils.getSyncData("type", 0),
    @Json(name = "mobile") val mobile: String? = "",
    @Json(name = "nickname") val nickname: String? = "",
    @Json(name = "header") val header: String? = "",
    @Json(name = "isAuth") val isAuth: Boolean = DataStoreUtils.getSyncData("isAuth", false),
    @Json(name = "amount") val amount: Double? = 0.0,
    @Json(name = "canCashOutAmount") val canCashOutAmount: Double? = 0.0,
    @Json(name = "frozenAmount") val frozenAmount: Double? = 0.0,
    @Json(name = "todayAmount") val todayAmount: Double? = 0.0,
    @Json(name = "realAmount") val realAmount: Double? = 0.0,
    @Json(name = "status") val status: Int? = 0,
    @Json(name = "ztStatus") val ztStatus: Int? = 0,
    @Json(name = "ztBindStatus") val ztBindStatus: Int? = 0,
    @Json(name = "ztSignStatus") val ztSignStatus: Int? = 0
)
