/*
 * Request body for an after-sale refund on an order, giving the images, reason type, remark,
 * returned items and a type code.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All six fields default to null, and Moshi's generated adapter reads and writes them under the
 * keys shown.
 */
@JsonClass(generateAdapter = true)
data class RequestRefundOrderEntity(
    /**
     * 图片列表
     */
    @Json(name = "imageList")
    var imageList: List<String>? = null,
    /**
     * 订单id
     */
    @Json(name = "orderId")
    var orderId: Int? = null,
    /**
     * 原因类型
     */
    @Json(name = "reasonType")
    var reasonType: Int? = null,
    /**
     * 退货商品信息
     */
    @Json(name = "refundItemList")
    var refundItemList: List<RefundItemListBean>? = null,
    /**
     * 原因备注
     */
    @Json(name = "remark")
    var remark: String? = null,
    /**
     * 类型
     */
    @Json(name = "type")
    var type: Int? = null
) : Serializable
