/*
 * Holds business registration details parsed from JSON by Moshi. Every property is a nullable
 * String that defaults to null, so a key missing from the JSON leaves its field null and parsing
 * still succeeds. Dates, registered capital and business term are kept as raw text and are not
 * parsed.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifyBusinessEntity(
    @Json(name = "name") val name: String? = null, // 公司名称
    @Json(name = "code") val code: String? = null, // 统一社会信用代码
    @Json(name = "orgCode") val orgCode: String? = null, // 组织机构代码
    @Json(name = "type") val type: String? = null, // 公司类型
    @Json(name = "registeredCapital") val registeredCapital: String? = null, // 注册资本
    @Json(name = "incorporationDate") val incorporationDate: String? = null, // 成立日期
    @Json(name = "businessTerm") val businessTerm: String? = null, // 营业期限
    @Json(name = "businessScope") val businessScope: String? = null, // 经营范围
    @Json(name = "registrar") val registrar: String? = null, // 登记机关
    @Json(name = "registDate") val registDate: String? = null, // 发照日期、核准日期
    @Json(name = "taxRegistrationCertificateNo") val taxRegistrationCertificateNo: String? = null, // 税务登记证号
    @Json(name = "socialSecurityRegistrationNumber") val socialSecurityRegistrationNumber: String? = null, // 社会保险登记号
    @Json(name = "statisticalCertificateNo") val statisticalCertificateNo: String? = null, // 统计证编号
    @Json(name = "ewm") val ewm: String? = null, // /ewm,二维码标识
    @Json(name = "copy") val copy: String? = null, // /copy,复印、影印件
    @Json(name = "companyAddress") val companyAddress: String? = null, // 企业地址
    @Json(name = "companyLegal") val companyLegal: String? = null, // 企业法人

    @Json(name = "personalLegal") val personalLegal: String? = null, // 经营者
    @Json(name = "personalAddress") val personalAddress: String? = null, // 个体经营地址
    @Json(name = "address") val address: String? = null, // 企业地址
    @Json(name = "legal") val legal: String? = null // 企业法人
)
