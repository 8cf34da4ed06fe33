/*
 * Carries bank card details decoded from JSON by a Moshi-generated adapter.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is an optional string, so any missing key decodes to null; validDate is kept as raw
 * text.
 */
@JsonClass(generateAdapter = true)
data class IdentifyBankCardEntity(
    @Json(name = "cardNo")
    val cardNo:String? = null,
    @Json(name = "bankName")
    val bankName:String? = null,
    @Json(name = "cardType")
    val cardType:String? = null,
    @Json(name = "cardName")
    val cardName:String? = null,
    @Json(name = "bankNo")
    val bankNo:String? = null,
    @Json(name = "validDate")
    val validDate:String? = null
)
