/*
 * Mutable Moshi-mapped record with an id, a name, a list of strings and a list of ints.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the non-null defaults, but an explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class SpecEntity(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "name")
    var name: String? = "",

    @Json(name = "valList")
    var valList: MutableList<String>? = mutableListOf(),

    @Json(name = "valIdList")
    var valIdList: MutableList<Int>? = mutableListOf()
)
