/*
 * Gathers a company's address, bank, licence, code, legal, contact and certificate-date details
 * into one JSON request body, written by a Moshi-generated adapter under each @Json key.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled field by field; by default Moshi leaves null properties out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class RequestCompanyAuditApplyEntity(
  @Json(name = "cpAddress") var cpAddress: String? = null,
  @Json(name = "cpBank") var cpBank: String? = null,
  @Json(name = "cpBankAccount") var cpBankAccount: String? = null,
  @Json(name = "cpBusinessLicense") var cpBusinessLicense: String? = null,
  @Json(name = "cpCertificatesEndDate") var cpCertificatesEndDate: String? = null,
  @Json(name = "cpCertificatesStartDate") var cpCertificatesStartDate: String? = null,
  @Json(name = "cpCode") var cpCode: String? = null,
  @Json(name = "cpContactName") var cpContactName: String? = null,
  @Json(name = "cpContactPhone") var cpContactPhone: String? = null,
  @Json(name = "cpIsCertificatesLongValid") var cpIsCertificatesLongValid: Boolean? = null,
  @Json(name = "cpLegal") var cpLegal: String? = null,
  @Json(name = "cpName") var cpName: String? = null,
  @Json(name = "cpSubBank") var cpSubBank: String? = null,
  @Json(name = "cpSubBankCityCode") var cpSubBankCityCode: String? = null,
) : Serializable
