/*
 * Pairs a bank code with its name; both are required and non-null, so the generated Moshi adapter
 * fails if either is missing.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankEntity(

    @Json(name = "code")
val code : String,

    @Json(name = "name")
val name : String)
