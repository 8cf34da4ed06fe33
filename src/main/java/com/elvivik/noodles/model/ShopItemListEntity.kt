/*
 * Decodes a JSON object whose required records array holds the shop items.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopItemListEntity(
    @Json(name = "records")
    var records: List<ShopItemEntity>
)
