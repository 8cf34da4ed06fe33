/*
 * Generic response wrapper holding an integer code, an optional message and a result of type T
 * that may be null.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasicBean<T>(
    val code:Int,
    val message:String?,
    val result: T?,
)
