package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 订单商品
 */
@JsonClass(generateAdapter = true)
data class OrderItemEntity(
    @Json(name = "orderItemId") var orderItemId: Int? = null, // 订单商品ID
    @Json(name = "skuId") var skuId: Int? = null,
    @Json(name = "itemName") var itemName: String? = "", // 商品名称
    @Json(name = "skuName") var skuName: String? = "", // 规格名称
    @Json(name = "image") var image: String? = "", // 商品图片
    @Json(name = "price") var price: Double? = 0.0, // 单价
    @Json(name = "num") var num: Int? = 0, // 数量
    @Json(name = "isChecked") var isChecked: Boolean? = false // 打印时是否选中
)
