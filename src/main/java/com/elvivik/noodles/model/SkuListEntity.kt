/*
 * Holds a quantity and SKU id pair that Moshi reads from JSON and that Android can pass along as a
 * Parcelable.
 */
package com.elvivik.noodles.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SkuListEntity(
        @Json(name = "num")
        var num: Int? = 0,
        @Json(name = "skuId")
        var skuId: Int? = 0
) : Parcelable
