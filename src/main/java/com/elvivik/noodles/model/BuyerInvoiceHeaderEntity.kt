/*
 * Holds one buyer's invoice header as read from JSON, with each property bound to the key of the
 * same name. All properties are nullable and mutable, and all default to null except defaultFlag,
 * which defaults to false.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses the constructor defaults when a key is missing, while an explicit
 * JSON null sets the property to null.
 */
@JsonClass(generateAdapter = true)
data class BuyerInvoiceHeaderEntity(
    @Json(name = "id")
    var id: Int? = null, //id
    @Json(name = "address")
    var address: String? = null, //注册地址
    @Json(name = "bankAccount")
    var bankAccount: String? = null, //开户银行账号
    @Json(name = "bankName")
    var bankName: String? = null, // 开户银行名称
    @Json(name = "defaultFlag")
    var defaultFlag: Boolean? = false, //是否默认
    @Json(name = "createTime")
    var createTime: String? = null, //创建时间
    @Json(name = "phone")
    var phone: String? = null, //注册电话
    @Json(name = "taxCode")
    var taxCode: String? = null, //纳税人号
    @Json(name = "title")
    var title: String? = null, //发票抬头
    @Json(name = "userId")
    var userId: Int? = null, //用户id
    @Json(name = "username")
    var username: String? = null, //用户名
    @Json(name = "contactName")
    var contactName: String? = null, //联系人
    @Json(name = "email")
    var email: String? = null, //邮箱
)
