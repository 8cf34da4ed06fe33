/*
 * Holds one customer record that Moshi decodes from JSON, including its map coordinates and three
 * integer status codes.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BdCustomerInfoEntity(
    @Json(name = "address")
    var address: String? = "",
    @Json(name = "bdUserId")
    var bdUserId: Int? = 0,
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
    var lat: Double?=0.0,
    @Json(name= "lng")
    var lng: Double?=0.0,
    @Json(name = "status")
    var status: Int? = 0,
    @Json(name = "bankStatus")
    var bankStatus: Int? = 0,
    @Json(name = "doorStatus")
    var doorStatus: Int? = 0
)
