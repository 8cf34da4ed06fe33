/*
 * Carries the eight fields of a business JSON record through Moshi, with each property mutable,
 * nullable and defaulting to null.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Since every default is null, a parsed object cannot tell an absent key from an explicit JSON
 * null, and a check on the Boolean isCertificatesLongValid has to handle null as well as true and
 * false.
 */
@JsonClass(generateAdapter = true)
data class BusinessInfoEntity(
    @Json(name = "businessLicense") var businessLicense: String? = null,
    @Json(name = "certificatesEndDate") var certificatesEndDate: String? = null,
    @Json(name = "certificatesStartDate") var certificatesStartDate: String? = null,
    @Json(name = "companyAddress") var companyAddress: String? = null,
    @Json(name = "companyName") var companyName: String? = null,
    @Json(name = "isCertificatesLongValid") var isCertificatesLongValid: Boolean? = null,
    @Json(name = "unifiedCreditCode") var unifiedCreditCode: String? = null,
    @Json(name = "ztbusinessLicense") var ztbusinessLicense: String? = null
)
