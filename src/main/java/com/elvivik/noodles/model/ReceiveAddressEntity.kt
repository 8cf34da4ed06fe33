/*
 * Moshi model for a receiving address holding the address text and the contact name, mobile and
 * phone.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a JSON key is absent, its field falls back to an empty string, but an explicit JSON null
 * stays null.
 */
@JsonClass(generateAdapter = true)
data class ReceiveAddressEntity(
    @Json(name = "address")
    var address: String? = "",
    @Json(name = "contactMobile")
    var contactMobile: String? = "",
    @Json(name = "contactName")
    var contactName: String? = "",
    @Json(name = "contactPhone")
    var contactPhone: String? = ""
)
