/*
 * Holds login data parsed by Moshi, where most fields absent from the JSON fall back to values
 * already stored through DataStoreUtils.
 */
package com.elvivik.noodles.model

import com.elvivik.noodles.utils.DataStoreUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each default is evaluated per construction, so getSyncData runs once for every omitted key.
 * Nickname, shopId and header default to plain constants instead. An explicit JSON null is
 * rejected for the non-null fields.
 */
@JsonClass(generateAdapter = true)
data class LoginEntity(
    @Json(name = "userId")
    val userId: Int = DataStoreUtils.getSyncData("userId", 0),
    @Json(name = "token")
    val token: String = DataStoreUtils.getSyncData("token", ""),
    @Json(name = "type")
    val type: Int = DataStoreUtils.getSyncData("type", 0),
    @Json(name = "nickname")
    val nickname: String = "",
    @Json(name = "isAuth")
    val isAuth: Boolean = DataStoreUtils.getSyncData("isAuth", false),
    @Json(name = "authStatus")
    val authStatus: Int? = DataStoreUtils.getSyncData("authStatus", 0),
    @Json(name = "authType")
    val authType: Int? = DataStoreUtils.getSyncData("authType", 0),
    @Json(name = "shopId")
    val shopId: Int? = 0,
    @Json(name = "header")
    val header: String? = ""
)
