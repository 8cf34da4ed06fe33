/*
 * Maps an order preview from JSON to an address, an item list and three price amounts.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing price key takes its default of 0.0, but an explicit JSON null stays null, so callers
 * must still handle null.
 */
@JsonClass(generateAdapter = true)
data class PreviewEntity(
    @Json(name = "address") var address: AddressEntity? = null,
    @Json(name = "itemTotalPrice") var itemTotalPrice: Double? = 0.0,
    @Json(name = "expressFee") var expressFee: Double? = 0.0,
    @Json(name = "totalPrice") var totalPrice: Double? = 0.0,
    @Json(name = "orderItemList") var orderItemList: List<OrderItemEntity>? = null,

    )
