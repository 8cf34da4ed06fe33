/*
 * Holds one decoded record from JSON: an id, a name and user id, a month string, and creator and
 * updater audit strings. It also has six groups (buyer, card, customer, door head, order, shop),
 * each with a Num count, a TargetNum and an Int status. Each @Json name equals its property name,
 * so the JSON keys match the Kotlin names exactly.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json

/**
 * Every property is nullable and has a default of "" or 0. With Moshi's Kotlin adapters, a missing
 * key keeps that default, but an explicit JSON null stays null, so readers must still handle null.
 */
data class BDTaskEntity(
    @Json(name = "bdName")
    val bdName: String? = "",

    @Json(name = "bdUserId")
    val bdUserId: Int? = 0,

    @Json(name = "buyerNum")
    val buyerNum: Int? = 0,

    @Json(name = "buyerStatus")
    val buyerStatus: Int? = 0,

    @Json(name = "buyerTargetNum")
    val buyerTargetNum: Int? = 0,

    @Json(name = "cardNum")
    val cardNum: Int? = 0,

    @Json(name = "cardStatus")
    val cardStatus: Int? = 0,

    @Json(name = "cardTargetNum")
    val cardTargetNum: Int? = 0,

    @Json(name = "createBy")
    val createBy: String? = "",

    @Json(name = "createTime")
    val createTime: String? = "",

    @Json(name = "customerNum")
    val customerNum: Int? = 0,

    @Json(name = "customerStatus")
    val customerStatus: Int? = 0,

    @Json(name = "customerTargetNum")
    val customerTargetNum: Int? = 0,

    @Json(name = "doorHeadNum")
    val doorHeadNum: Int? = 0,

    @Json(name = "doorHeadStatus")
    val doorHeadStatus: Int? = 0,

    @Json(name = "doorHeadTargetNum")
    val doorHeadTargetNum: Int? = 0,

    @Json(name = "id")
    val id: Long? = 0,

    @Json(name = "month")
    val month: String? = "",

    @Json(name = "orderNum")
    val orderNum: Int? = 0,

    @Json(name = "orderStatus")
    val orderStatus: Int? = 0,

    @Json(name = "orderTargetNum")
    val orderTargetNum: Int? = 0,

    @Json(name = "shopNum")
    val shopNum: Int? = 0,

    @Json(name = "shopStatus")
    val shopStatus: Int? = 0,

    @Json(name = "shopTargetNum")
    val shopTargetNum: Int? = 0,

    @Json(name = "updateBy")
    val updateBy: String? = "",

    @Json(name = "updateTime")
    val updateTime: String? = ""
)
