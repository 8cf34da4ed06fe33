/*
 * Holds one order's details as decoded from JSON by Moshi: shop and buyer names, money totals,
 * payment, shipping and timing values, a status with its label, nested lists of order items and
 * log entries, and a receive address. Times stay as raw strings and amounts as Double, and nothing
 * is parsed or computed here.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailEntity(
    @Json(name = "id")
    var id: Int? = 0, // 数据库主键
    @Json(name = "shopId")
    var shopId: Int? = 0, // 店铺id
    @Json(name = "nickname")
    var nickname: String? = "", // 	买家用户昵称
    @Json(name = "shopName")
    var shopName: String? = "", // 店铺名字
    @Json(name = "shopLogo")
    var shopLogo: String? = "", // 商铺Logo
    @Json(name = "amount")
    var amount: Double? = 0.0, // 实际付款
    @Json(name = "itemAmount")
    var itemAmount: Double? = 0.0, // 商品总价
    @Json(name = "merchantName")
    var merchantName: String? = "", // 所属商家名字
    @Json(name = "refundId")
    var refundId: Int? = 0, // 退款成功id
    @Json(name = "payTypeStr")
    var payTypeStr: String? = "", // 支付方式名称
    @Json(name = "payOrderCode")
    var payOrderCode: String? = "", // 	支付平台单号
    @Json(name = "payTime")
    var payTime: String? = "", // 	支付时间
    @Json(name = "finishTime")
    var finishTime: String? = "", // 	交易完成时间
    @Json(name = "sysRemark")
    var sysRemark: String? = "", // 平台运营小哥哥、小姐姐给你留言啦
    @Json(name = "totalPrice")
    var totalPrice: Double? = 0.0, // 商品总价
    @Json(name = "totalItemNum")
    var totalItemNum: Int? = 0, // 购买商品数量
    @Json(name = "code")
    var code: String? = "", // 	订单号
    @Json(name = "status")
    var status: Int? = 0, // 交易状态  1 待付款  2 待发货  3 待收货  4 已完成 5交易关闭 6待评价 7拼团中 8待成团 9待成团失败
    @Json(name = "statusStr")
    var statusStr: String? = "", // 交易状态名称
    @Json(name = "sendTime")
    var sendTime: String? = "", // 发货时间
    @Json(name = "createTime")
    var createTime: String? = "", // 	订单创建时间
    @Json(name = "expressCompanyName")
    var expressCompanyName: String? = "", // 快递公司名字
    @Json(name = "expressCode")
    var expressCode: String? = "", // 物流单号
    @Json(name = "expressFee")
    var expressFee: Double? = 0.0, // 邮费
    @Json(name = "expectSendTime")
    var expectSendTime: String? = "", // 预计发货时间
    @Json(name = "itemList")
    var itemList: List<OrderItemEntity>? = ArrayList(),
    @Json(name = "logList")
    var logList: List<LogEntity>? = ArrayList(),
    @Json(name = "receiveAddress")
    var receiveAddress: ReceiveAddressEntity? = ReceiveAddressEntity(),
    @Json(name = "buyerRemark")
    var buyerRemark: String? = "",
    @Json(name = "isChecked")
    var isChecked: Boolean? = false
)
