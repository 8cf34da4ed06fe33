/*
 * Carries a remark, a type code, address and invoice ids, and a list of order ids as one JSON
 * body, with each property under its @Json key.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestBuyerInvoiceApplyEntity(
  @Json(name = "remark") var remark: String? = null,
  @Json(name = "type") var type: Int? = null,
  @Json(name = "userAddressId") var userAddressId: Int? = null,
  @Json(name = "userInvoiceId") var userInvoiceId: Int? = null,
  @Json(name = "orderIdList") var orderIdList: List<Int>? = null,
) : Serializable
