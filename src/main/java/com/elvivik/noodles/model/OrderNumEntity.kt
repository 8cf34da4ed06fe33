package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 各状态订单数量
 */
@JsonClass(generateAdapter = true)
data class OrderNumEntity(
    @Json(name = "waitPayNum") val waitPayNum: Int? = 0, // 待付款
    @Json(name = "waitSendNum") val waitSendNum: Int? = 0, // 待发货
    @Json(name = "waitReceiveNum") val waitReceiveNum: Int? = 0, // 待收货
    @Json(name = "refundNum") val refundNum: Int? = 0 // 退款/售后
)
