/*
 * Carries an app version string, its download URL and a remark from JSON, each empty when absent.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionEntity(
    @Json(name = "appVersion") val appVersion: String = "",
    @Json(name = "downloadUrl") val downloadUrl: String = "",
    @Json(name = "remark") val remark: String = ""
)
