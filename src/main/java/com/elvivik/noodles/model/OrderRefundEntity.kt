/*
 * Holds one order refund as the server sends it, decoded from JSON by Moshi. It carries the
 * refund's amounts, shop and buyer details, return shipping, times and the refunded items. Numeric
 * codes for type, status and reason come paired with display strings, so the screen can show the
 * text without mapping codes itself.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRefundEntity(
        @param:Json(name="id")var id:         Int? = 0,
        @param:Json(name="code")var code:         String? = "",
        @param:Json(name="orderId")var orderId:         Int? = 0,
        @param:Json(name="buyerNickname")var buyerNickname:         String? = "",
        @param:Json(name="buyerHead")var buyerHead:         String? = "",
        @param:Json(name="shopId")var shopId:         Int? = 0,
        @param:Json(name="shopName")var shopName:         String? = "",
        @param:Json(name="shopLogo")var shopLogo:         String? = "",
        @param:Json(name="itemAmount")var itemAmount:    Double? = 0.0,
        @param:Json(name="expressAmount")var expressAmount:    Double? = 0.0,
        @param:Json(name="totalAmount")var totalAmount:    Double? = 0.0,
        @param:Json(name="type")var type:       Int? = 0,
        @param:Json(name="typeStr")var typeStr:         String? = "",
        @param:Json(name="status")var status:       Int? = 0,
        @param:Json(name="statusStr")var statusStr:         String? = "",
        @param:Json(name="reasonType")var reasonType:       Int? = 0,
        @param:Json(name="reasonTypeStr")var reasonTypeStr:         String? = "",
        @param:Json(name="createTime")var createTime: String? = "",
        @param:Json(name="expressCompanyName")var expressCompanyName: String? = "",
        @param:Json(name="expressCode")var expressCode: String? = "",
        @param:Json(name="expressTime")var expressTime: String? = "",
        @param:Json(name="remark")var remark: String? = "",
        @param:Json(name="imageList")var imageList: List<String>? = ArrayList(),
        @param:Json(name="sureTime")var sureTime: String? = "",
        @param:Json(name="finishTime")var finishTime: String? = "",
        @param:Json(name="closeTime")var closeTime: String? = "",
        @param:Json(name="closeRemark")var closeRemark: String? = "",
        @param:Json(name="refuntItemList")var refuntItemList: List<OrderItemEntity>? = ArrayList()
)
