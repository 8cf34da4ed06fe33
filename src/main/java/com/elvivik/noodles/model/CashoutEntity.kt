/*
 * Holds one cash-out record as Moshi decodes it from JSON. It carries the amount, the bank card
 * and bank details, shop and city info, the apply, audit, cancel and payment times, a numeric
 * status with its text form, and lists of log entries and receipt image strings.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time. Every property is nullable and defaults to
 * null, so a key missing from the JSON decodes to null instead of failing. Callers must null-check
 * each field. Times stay as raw strings and are never parsed into dates.
 */
@JsonClass(generateAdapter = true)
data class CashoutEntity(
    /** 提现ID */
    @Json(name = "id") val id: Int? = null,

    /** 提现金额 */
    @Json(name = "amount") val amount: Double? = null,

    /** 申请时间 */
    @Json(name = "applyTime") val applyTime: String? = null,

    /** 审核失败原因 */
    @Json(name = "auditFailedReason") val auditFailedReason: String? = null,

    /** 审核失败时间 */
    @Json(name = "auditFailedTime") val auditFailedTime: String? = null,

    /** 审核时间 */
    @Json(name = "auditTime") val auditTime: String? = null,

    /** 银行ID */
    @Json(name = "bankId") val bankId: Int? = null,

    /** 银行名称 */
    @Json(name = "bankName") val bankName: String? = null,

    /** 取消原因 */
    @Json(name = "cancelReason") val cancelReason: String? = null,

    /** 取消时间 */
    @Json(name = "cancelTime") val cancelTime: String? = null,

    /** 银行卡号 */
    @Json(name = "cardNo") val cardNo: String? = null,

    /** 城市code */
    @Json(name = "cityCode") val cityCode: String? = null,

    /** 城市信息 */
    @Json(name = "cityInfo") val cityInfo: String? = null,

    /** 创建时间 */
    @Json(name = "createTime") val createTime: String? = null,

    /** 开户银行 */
    @Json(name = "depositBank") val depositBank: String? = null,

    /** 操作日志 */
    @Json(name = "logList") val logList: List<LogEntity>? = null,

    /** 打款回执单列表 */
    @Json(name = "payImageList") val payImageList: List<String>? = null,

    /** 打款时间 */
    @Json(name = "payTime") val payTime: String? = null,

    /** 店铺名称 */
    @Json(name = "shopName") val shopName: String? = null,

    /** 状态 */
    @Json(name = "status") val status: Int? = null,

    /** 状态说明 */
    @Json(name = "statusStr") val statusStr: String? = null,

    /** 申请人Id */
    @Json(name = "userId") val userId: Int? = null
)
