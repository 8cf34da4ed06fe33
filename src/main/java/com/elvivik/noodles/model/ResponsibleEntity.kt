/*
 * Carries a JSON object of eleven string fields through Moshi, with each property bound to the key
 * named in its @Json annotation. Every property is a mutable var that defaults to null, so a
 * missing key or an explicit JSON null decodes to null instead of failing.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator build this class's adapter at build time, so
 * it is not read by reflection.
 */
@JsonClass(generateAdapter = true)
data class ResponsibleEntity(
    @Json(name = "responsibleaddress")
    var responsibleaddress: String? = null,
    @Json(name = "responsibleemail")
    var responsibleemail: String? = null,
    @Json(name = "responsibleid")
    var responsibleid: String? = null,
    @Json(name = "responsibleidbackphoto")
    var responsibleidbackphoto: String? = null,
    @Json(name = "responsibleidbegin")
    var responsibleidbegin: String? = null,
    @Json(name = "responsibleidfrontphoto")
    var responsibleidfrontphoto: String? = null,
    @Json(name = "responsibleidvalid")
    var responsibleidvalid: String? = null,
    @Json(name = "responsiblename")
    var responsiblename: String? = null,
    @Json(name = "responsiblephone")
    var responsiblephone: String? = null,
    @Json(name = "ztresponsibleidbackphoto")
    var ztresponsibleidbackphoto: String? = null,
    @Json(name = "ztresponsibleidfrontphoto")
    var ztresponsibleidfrontphoto: String? = null,
)
