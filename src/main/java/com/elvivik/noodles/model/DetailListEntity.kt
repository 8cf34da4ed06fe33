/*
 * Holds one detail record parsed by a Moshi-generated adapter; only annexFileList may be absent or
 * null in the JSON.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailListEntity(

    @Json(name = "remark")
    var remark: String,
    @Json(name = "timeStr")
    var timeStr: String,
    @Json(name = "status")
    var status: Int,
    @Json(name = "annexFileList")
    var annexFileList: List<String>?
)
