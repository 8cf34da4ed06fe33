/*
 * Carries the identity details of a legal representative as Moshi reads them from JSON; every
 * field is a nullable string that stays null when its key is absent.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ID start and validity dates are kept as plain strings, so no date format is checked while
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class LegalInfoEntity(
    @Json(name = "legal") var legal: String? = null,
    // 身份证号
    @Json(name = "legalIdcard") var legalIdcard: String? = null,
    // 法人身份证反面照
    @Json(name = "legalIdcardBack") var legalIdcardBack: String? = null,
    // 法人身份证正面照
    @Json(name = "legalIdcardFront") var legalIdcardFront: String? = null,
    // 手机号
    @Json(name = "legalMobile") var legalMobile: String? = null,
    // 地址
    @Json(name = "legaladdress") var legaladdress: String? = null,
    // 身份证开始时间
    @Json(name = "legalbegin") var legalbegin: String? = null,
    // 身份证有效期
    @Json(name = "legalvalid") var legalvalid: String? = null,
    // 银行预留身份证反面照
    @Json(name = "ztlegalIdcardBack") var ztlegalIdcardBack: String? = null,
    // 银行预留身份证正面照
    @Json(name = "ztlegalIdcardFront") var ztlegalIdcardFront: String? = null
)
