package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*请求数据*/
@JsonClass(generateAdapter = true)
data class MyShopInfoEntity(
    @Json(name = "type")
    var type: Int?, //店铺类型 3:企业店铺，2：企业分店，1：个人店铺
)
