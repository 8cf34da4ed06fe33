/*
 * Holds a title and value pair decoded from JSON; both default to empty text when their keys are
 * absent and stay mutable after decoding.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankOptionEntity(
    @Json(name = "title")
    var title : String = "",
    @Json(name = "value")
    var value : String = ""
)
