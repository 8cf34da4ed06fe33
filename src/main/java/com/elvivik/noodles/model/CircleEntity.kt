package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @description: 朋友圈信息实体
 **/
@JsonClass(generateAdapter = true)
data class CircleEntity(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "content")
    var content: String? = null,
    @Json(name = "createTime")
    var createTime: String? = null,
    @Json(name = "location")
    var location: String? = null,
    @Json(name = "simpleCreateTime")
    var simpleCreateTime: String? = null,
    @Json(name = "thumbsFlag")
    var thumbsFlag: Boolean? = null,
    @Json(name = "thumbsNum")
    var thumbsNum: Int? = null,
    @Json(name = "userId")
    var userId: Int? = null,
    @Json(name = "userNickname")
    var userNickname: String? = null,
    @Json(name = "headImage")
    var headImage:String?=null,
    @Json(name = "commentList")
    var commentList: List<CommentEntity>? = null,
    @Json(name = "imageList")
    var imageList: List<String>? = null,
    @Json(name = "thumbsUserList")
    var thumbsUserList: List<String>? = null
)
