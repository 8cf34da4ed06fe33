/*
 * Maps an invoice-apply detail, including its list of orders, onto a data class read and written
 * by Moshi.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to empty strings, 0.0 and an empty list, but an explicit JSON null still
 * yields null, and orderList entries are parsed as OrderDetailEntity.
 */
@JsonClass(generateAdapter = true)
data class BuyerInvoiceApplyDetailEntity(
    @Json(name = "address")
    var address: String? = "",
    @Json(name = "amount")
    var amount: Double? = 0.0,
    @Json(name = "orderList")
    var orderList: List<OrderDetailEntity>? = arrayListOf(),
    @Json(name = "phone")
    var phone: String? = "",
    @Json(name = "remark")
    var remark: String? = "",
    @Json(name = "taxCode")
    var taxCode: String? = "",
    @Json(name = "title")
    var title: String? = ""
)
