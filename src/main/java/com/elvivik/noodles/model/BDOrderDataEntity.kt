package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * bd端底部合计
 */
@JsonClass(generateAdapter = true)
data class BDOrderDataEntity(

    /**
     * 绑定会员数
     */
    @Json(name = "buyerNum") val buyerNum: Int? = 0,

    /**
     * 指定时间内绑定会员消费数
     */
    @Json(name = "dealBuyerNum") val dealBuyerNum: Int? = 0,

    /**
     * 总交易额
     */
    @Json(name = "orderAmount") val orderAmount: Double? = 0.0,

    /**
     * 总交易笔数
     */
    @Json(name = "orderNum") val orderNum: Int? = 0,
)
