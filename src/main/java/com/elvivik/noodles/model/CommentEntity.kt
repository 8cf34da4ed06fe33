package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @description: 朋友圈评论
 **/
@JsonClass(generateAdapter = true)
data class CommentEntity(
    @Json(name = "circleId")
    var circleId: Int? = null,
    @Json(name = "content")
    var content: String? = null,
    @Json(name = "createTime")
    var createTime: String? = null,
    @Json(name = "fromUserId")
    var fromUserId: Int? = null,
    @Json(name = "fromUserNickname")
    var fromUserNickname: String? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "toUserId")
    var toUserId: Int? = null,
    @Json(name = "toUserNickname")
    var toUserNickname: String? = null
)
