/*
 * Holds a Moshi-mapped date string, total amount and list of order beans.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses these defaults for absent keys, so orderList starts empty instead of
 * null.
 */
@JsonClass(generateAdapter = true)
data class DayCountListBean (
        @Json(name = "dateStr")
        var dateStr:String? = "",
        @Json(name = "totalAmount")
        var totalAmount:Double? = 0.0,
        @Json(name = "orderList")
        var orderList:MutableList<OrderListBean> = mutableListOf()
)
