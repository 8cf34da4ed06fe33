/*
 * Holds a shop's detail record as Moshi reads it from or writes it to JSON, one property per JSON
 * key. Every property is a nullable var that defaults to null, so a key missing from the payload
 * leaves that property null instead of failing the decode, and callers must null-check each field
 * before use. Monitor devices arrive as a nested list of MonitorDeviceEntity. Coordinates,
 * distance and counts are numeric, while dates, delivery times, images and other settings are held
 * as plain strings.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopDetailEntity(
    @Json(name="id")var id: Int?=null,
    @Json(name="userId")var userId: Int? = null,
    @Json(name="name")var name: String? = null,
    @Json(name="facadeImage")var facadeImage: String? = null,
    @Json(name="foodSafetyLicense")var foodSafetyLicense: String? = null,
    @Json(name="logo") var logo: String? = null,
    @Json(name="banner")var banner: String? = null,
    @Json(name="businessCategoryId")var businessCategoryId: Int? = null,
    @Json(name="businessCategoryName")var businessCategoryName: String? = null,
    @Json(name="shopBusinessCategoryName")var shopBusinessCategoryName: String? = null,
    @Json(name="contactName")var contactName: String? = null,
    @Json(name="contactPhone")var contactPhone: String? = null,
    @Json(name="cityCode")var cityCode: String? = null,
    @Json(name="address")var address: String? = null,
    @Json(name="lon")var lon: Double? = null,
    @Json(name="lat")var lat: Double? = null,
    @Json(name="businessLicense")var businessLicense: String? = null,
    @Json(name="unifiedCreditCode")var unifiedCreditCode: String? = null,
    @Json(name="companyName")var companyName: String? = null,
    @Json(name="companyAddress")var companyAddress: String? = null,
    @Json(name="isCertificatesLongValid")var isCertificatesLongValid: Boolean? = null,
    @Json(name="certificatesStartDate")var certificatesStartDate: String? = null,
    @Json(name="certificatesEndDate")var certificatesEndDate: String? = null,
    @Json(name="legal")var legal: String? = null,
    @Json(name="legalIdcard")var legalIdcard: String? = null,
    @Json(name="legalIdcardFront")var legalIdcardFront: String? = null,
    @Json(name="legalIdcardBack")var legalIdcardBack: String? = null,
    @Json(name="legalMobile")var legalMobile: String? = null,
    @Json(name="type")var type: Int? = null,
    @Json(name="typeStr")var typeStr: String? = null,
    @Json(name="images")var images: String? = null,
    @Json(name="notice")var notice: String? = null,
    @Json(name = "deliveryService")var deliveryService: String? = null,
    @Json(name = "deliveryStartTime")var deliveryStartTime: String? =null,
    @Json(name = "deliveryEndTime")var deliveryEndTime: String? = null,
    @Json(name="status")var status: Int? = null,
    @Json(name="statusStr")var statusStr: String? = null,
    @Json(name = "monitorDeviceList")var monitorDeviceList: List<MonitorDeviceEntity>? = null,
    @Json(name="distance") var distance: Double? = null,
    @Json(name="monthSaledCount") var monthSaledCount: Int? = null,
    @Json(name="printSetId")var printSetId: Int? = null
)
