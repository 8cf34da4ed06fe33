/*
 * Carries operator fields between JSON and Kotlin through Moshi, holding each value as raw
 * nullable text with no parsing or checks of its own.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatoreInfoEntity(
    @Json(name = "operatorAuthorizePhoto")
    var operatorAuthorizePhoto: String? = null,
    @Json(name = "operatoreaddr")
    var operatoreaddr: String? = null,
    @Json(name = "operatoreid")
    var operatoreid: String? = null,
    @Json(name = "operatoreidbackphoto")
    var operatoreidbackphoto: String? = null,
    @Json(name = "operatoreidfrontphoto")
    var operatoreidfrontphoto: String? = null,
    @Json(name = "operatoreidvalidbegin")
    var operatoreidvalidbegin: String? = null,
    @Json(name = "operatoreidvalid")
    var operatoreidvalid: String? = null,
    @Json(name = "operatoremail")
    var operatoremail: String? = null,
    @Json(name = "operatormobile")
    var operatormobile: String? = null,
    @Json(name = "operatorname")
    var operatorname: String? = null,
    @Json(name = "ztoperatorAuthorizePhoto")
    var ztoperatorAuthorizePhoto: String? = null,
    @Json(name = "ztoperatoreidbackphoto")
    var ztoperatoreidbackphoto: String? = null,
    @Json(name = "ztoperatoreidfrontphoto")
    var ztoperatoreidfrontphoto: String? = null
)
