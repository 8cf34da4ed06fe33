/*
 * Groups cash-out records by month. A missing month or list decodes to null, not an empty list.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutListEntity(
    /** 提现月份 */
    @Json(name = "month") val month: String? = null,

    /** 当月提现记录 */
    @Json(name = "cashoutList") val cashoutList: List<CashoutEntity>? = null
)
