/*
 * Holds one page of a paged result; no field has a default, so every key is required.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListWrapper<T>(
    var current: Int,//页码
    var pages: Int,//页数
    var size: Int,//每页的数量
    var total: Int,//总条数

    //  这里将一个对象进行泛型包装，用到的地方直接传具体类就好了
    var records: List<T>
)
