/*
 * Holds a month's total amount with a list of per-day counts, as Moshi reads them from JSON.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListDayCount4MonthEntity (
    @Json(name = "totalAmount")
    var totalAmount: Double?=0.00,

    @Json(name = "dayCountList")
    var dayCountList: MutableList<DayCountListBean> = mutableListOf()
)
