/*
 * Carries a JSON object of ten nullable string fields through Moshi, with each property bound to
 * the key named in its @Json annotation.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The null defaults let Moshi decode an object that omits any of these keys. As a data class, two
 * instances with equal fields compare equal and hash alike.
 */
@JsonClass(generateAdapter = true)
data class SettleInfoEntity(
    @Json(name = "accountName")
    var accountName: String? = null,
    @Json(name = "accountType")
    var accountType: String? = null,
    @Json(name = "bankCardNo")
    var bankCardNo: String? = null,
    @Json(name = "bankCode")
    var bankCode: String? = null,
    @Json(name = "bankName")
    var bankName: String? = null,
    @Json(name = "bankcity")
    var bankcity: String? = null,
    @Json(name = "bankcityCode")
    var bankcityCode: String? = null,
    @Json(name = "bankpro")
    var bankpro: String? = null,
    @Json(name = "bankproCode")
    var bankproCode: String? = null,
    @Json(name = "prebankmobile")
    var prebankmobile: String? = null,
)
