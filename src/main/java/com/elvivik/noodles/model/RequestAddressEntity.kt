/*
 * Moshi request model for an address with id, text, city code, full city name, contact name and
 * mobile.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only defaultFlag defaults to false rather than null, so an unset flag is still written as false
 * while other unset fields start null.
 */
@JsonClass(generateAdapter = true)
data class RequestAddressEntity(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "cityCode")
    var cityCode: String? = null,
    @Json(name = "fullCityName")
    var fullCityName: String? = null,
    @Json(name = "defaultFlag")
    var defaultFlag: Boolean?  = false,
    @Json(name = "mobile")
    var mobile: String? = null,
    @Json(name = "name")
    var name: String? = null
) : Serializable
