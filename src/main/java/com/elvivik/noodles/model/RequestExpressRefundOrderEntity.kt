/*
 * Request body carrying a courier tracking number, a courier company code and an after-sale order
 * id, all nullable.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestExpressRefundOrderEntity(
    /**
     * 物流单号
     */
    @Json(name = "expressCode")
    var expressCode: String? = null,
    /**
     * 物流公司代码
     */
    @Json(name = "expressCompanyCode")
    var expressCompanyCode: String? = null,
    /**
     * 售后订单id
     */
    @Json(name = "id")
    var id: Int? = null
) : Serializable
