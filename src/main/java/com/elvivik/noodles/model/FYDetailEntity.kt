package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 收银订单（富友）: 列表与详情
 */
@JsonClass(generateAdapter = true)
data class FYDetailEntity(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "shopId") val shopId: Long? = null, // 店铺id 机构编号
    @Json(name = "mchntCd") val mchntCd: String? = null, // 商户号
    @Json(name = "orderNo") val orderNo: String? = null, // 订单流水号
    @Json(name = "posOutRefundNo") val posOutRefundNo: String? = null, // 退款单号
    @Json(name = "pushType") val pushType: Int? = null, // 1支付 其他退款
    @Json(name = "posPayType") val posPayType: String? = null, // 1微信 其他支付宝
    @Json(name = "orderAmt") val orderAmt: Int? = null, // 订单金额
    @Json(name = "payAmt") val payAmt: Int? = null, // 支付金额
    @Json(name = "refundAmt") val refundAmt: Int? = null, // 退款金额
    @Json(name = "crtTm") val crtTm: String? = null, // 下单时间
    @Json(name = "payTm") val payTm: String? = null, // 结账时间
    @Json(name = "finshTm") val finshTm: String? = null, // 完成时间
    @Json(name = "orderState") val orderState: String? = null, // 订单状态
    @Json(name = "orderType") val orderType: String? = null, // 订单类型
    @Json(name = "paySsn") val paySsn: String? = null, // 支付流水号
    @Json(name = "payType") val payType: String? = null, // 支付方式
    @Json(name = "mealCode") val mealCode: String? = null, // 取餐码
    @Json(name = "contactMobile") val contactMobile: String? = null, // 联系电话
    @Json(name = "memberPhone") val memberPhone: String? = null, // 会员手机号
    @Json(name = "payinfoDetails") val payinfoDetails: List<FYInfoDetailEntity>? = null // 商品详情
)
