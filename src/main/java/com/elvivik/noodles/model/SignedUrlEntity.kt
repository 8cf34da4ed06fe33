/*
 * Moshi model carrying signedUrl, fileUrl, fileName and orgFileName strings; any key missing from
 * the JSON leaves its field empty.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedUrlEntity(
    @Json(name = "signedUrl")
    val signedUrl: String = "",
    @Json(name = "fileUrl")
    val fileUrl: String = "",
    @Json(name = "fileName")
    val fileName: String = "",
    @Json(name = "orgFileName")
    val orgFileName: String = ""
)
