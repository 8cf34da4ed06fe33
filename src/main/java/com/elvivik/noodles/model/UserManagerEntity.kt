/*
 * Pairs a user id with a profile; a missing userInfo key builds a UserInfoEntity from its own
 * defaults.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserManagerEntity(
    @Json(name = "userId") val userId: Long? = 0,
    @Json(name = "userInfo") val userInfo: UserInfoEntity? = UserInfoEntity()
)
