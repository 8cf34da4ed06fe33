/*
 * Holds four integer totals parsed by Moshi: income, total count, refund amount and refund count;
 * any absent key defaults to zero.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FYStaticsEntity(
    @Json(name = "totalIncome")
    val totalIncome: Int = 0,
    @Json(name = "totalNum")
    val totalNum: Int = 0,
    @Json(name = "totalRefund")
    val totalRefund: Int = 0,
    @Json(name = "totalRefundNum")
    val totalRefundNum: Int = 0
)
