package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//买家发票申请列表
@JsonClass(generateAdapter = true)
data class BuyerInvoiceApplyListEntity(
    @Json(name = "amount")
    var amount: Double? = 0.0, //总金额
    @Json(name = "createTime")
    var createTime: String? = "", //申请时间
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "invoiceCode")
    var invoiceCode: String? = "", //税号/信用代码
    @Json(name = "invoiceNum")
    var invoiceNum: String? = "", //发票数量
    @Json(name = "status")
    var status: Int? = 0, //状态编码
    @Json(name = "statusStr")
    var statusStr: String? = "", //状态值
    @Json(name = "title")
    var title: String? = "", //发票抬头
    @Json(name = "type")
    var type: Int? = 0, //类型;1电子普票;2电子专票;3纸质普票;4纸质专票
    @Json(name = "typeStr")
    var typeStr: String? = "" //类型值

)
