/*
 * Builds the query map for one page of notices of the given type, 20 per page, and passes it to
 * apiService.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.NoticeDetailEntity

/**
 * 分页获取公告列表
 *
 * @param pageNum 页码
 * @param type 类型
 * @return [BasicBean<ListWrapper<NoticeDetailEntity>>]
 */
internal suspend fun HttpRepositoryImpl.getNoticeList(
    pageNum: Int,
    type: Int,
): BasicBean<ListWrapper<NoticeDetailEntity>> {
    val param: MutableMap<String, Any> = mutableMapOf()
    param["pageNum"] = pageNum
    param["pageSize"] = 20
    // Unlike status in the order lists, type is sent even when it is 0.
    param["type"] = type
    return apiService.getNoticeList(param)
}
