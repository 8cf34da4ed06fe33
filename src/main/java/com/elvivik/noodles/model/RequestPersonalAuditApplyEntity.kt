/*
 * Request body with the psIdcard, psIdcardBack, psIdcardFront, psMobile and psName strings, each
 * nullable and written by Moshi under a key of the same name.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestPersonalAuditApplyEntity(
    @Json(name = "psIdcard")
    var psIdcard: String? = null,
    @Json(name = "psIdcardBack")
    var psIdcardBack: String? = null,
    @Json(name = "psIdcardFront")
    var psIdcardFront: String? = null,
    @Json(name = "psMobile")
    var psMobile: String? = null,
    @Json(name = "psName")
    var psName: String? = null
) : Serializable
