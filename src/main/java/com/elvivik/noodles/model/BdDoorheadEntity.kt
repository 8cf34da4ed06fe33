package com.elvivik.noodles.model

import com.squareup.moshi.Json

/**
 * @函数功能:门头商家实体类
 */

data class BdDoorheadEntity(
        @Json(name = "address")
        var address: String? = "",
        @Json(name = "auditBy")
        var auditBy: String? = "",
        @Json(name = "auditTime")
        var auditTime: String? = "",
        @Json(name = "bdCustomerId")
        var bdCustomerId: Long? = 0,
        @Json(name = "bdUserId")
        var bdUserId: Long? = 0,
        @Json(name = "createBy")
        var createBy: String? = "",
        @Json(name = "createTime")
        var createTime: String? = "",
        @Json(name = "id")
        var id: Long? = 0,
        @Json(name = "linkman")
        var linkman: String? = "",
        @Json(name = "name")
        var name: String? = "",
        @Json(name = "oldPhoto")
        var oldPhoto: String? = "",
        @Json(name = "phone")
        var phone: String? = "",
        @Json(name = "photo")
        var photo: String? = "",
        @Json(name = "status")
        var status: Int? = 0,
        @Json(name = "updateBy")
        var updateBy: String? = "",
        @Json(name = "updateTime")
        var updateTime: String? = ""
)
