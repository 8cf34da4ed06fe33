/*
 * Moshi model pairing an order item id with a num, both nullable, and Java-serializable.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RefundItemListBean(
    @Json(name = "num")
    var num: Int? = null,
    @Json(name = "orderItemId")
    var orderItemId: Int? = null
) : Serializable
