/*
 * Moshi codegen model for an order list; an absent itemList key keeps the empty mutable default.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderListBean(
        @Json(name = "itemList")
        var itemList: MutableList<ItemListBean> = mutableListOf()
)
