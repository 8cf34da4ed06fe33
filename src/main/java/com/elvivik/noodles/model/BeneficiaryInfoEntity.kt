package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @函数功能:受益人实体类
 */

@JsonClass(generateAdapter = true)
data class BeneficiaryInfoEntity(
        @Json(name = "beneficiaryInfoList")
        var beneficiaryInfoList: List<BeneficiarySubInfoEntity>? = ArrayList(),
        @Json(name = "controlleridphotozip")
        var controlleridphotozip: String? = null,
        @Json(name = "ztcontrolleridphotozip")
        var ztcontrolleridphotozip: String? = null
)
