package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * 账户信息
 *
 */
@JsonClass(generateAdapter = true)
data class AccountInfoEntity(
    @Json(name = "amount") val amount: Double? = null,//可用金额
    @Json(name = "frozenAmount") val frozenAmount: Double? = null//冻结金额
)
