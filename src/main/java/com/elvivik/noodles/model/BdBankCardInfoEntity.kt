/*
 * Holds one bank-card record that Moshi decodes from JSON. Each key maps to a nullable property
 * with the same name. The audit, create and update times stay as raw strings and are not parsed
 * into dates.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time. A key missing from the JSON keeps the
 * constructor default (empty string or zero), while an explicit JSON null stores null, so readers
 * must handle both.
 */
@JsonClass(generateAdapter = true)
data class BdBankCardInfoEntity(
    @Json(name = "address")
    var address: String? = "",
    @Json(name = "auditBy")
    var auditBy: String? = "",
    @Json(name = "auditTime")
    var auditTime: String? = "",
    @Json(name = "bankName")
    var bankName: String? = "",
    @Json(name = "bdCustomerId")
    var bdCustomerId: Long? = 0,
    @Json(name = "bdUserId")
    var bdUserId: Long? = 0,
    @Json(name = "cardNo")
    var cardNo: String? = "",
    @Json(name = "createBy")
    var createBy: String? = "",
    @Json(name = "createTime")
    var createTime: String? = "",
    @Json(name = "id")
    var id: Long? = 0,
    @Json(name = "linkman")
    var linkman: String? = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "phone")
    var phone: String? = "",
    @Json(name = "photo")
    var photo: String? = "",
    @Json(name = "status")
    var status: Int? = 0,
    @Json(name = "updateBy")
    var updateBy: String? = "",
    @Json(name = "updateTime")
    var updateTime: String? = ""
)
