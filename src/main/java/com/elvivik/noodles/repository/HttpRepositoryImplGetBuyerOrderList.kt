/*
 * Builds the query map for one page of business orders and passes it to apiService.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.OrderDetailEntity

/**
 * 查询营业订单列表 -- 分页
 *
 * @param pageNum 页码
 * @param status 状态
 * @return [BasicBean<ListWrapper<OrderDetailEntity>>]
 */
internal suspend fun HttpRepositoryImpl.getBuyerOrderList(
    pageNum: Int,
    status: Int,
): BasicBean<ListWrapper<OrderDetailEntity>> {
    val param = mutableMapOf<String, Any>()
    // A zero status is left out, so the request then carries only pageNum and pageSize 20.
    if (status != 0) param["status"] = status
    param["pageNum"] = pageNum
    param["pageSize"] = 20
    return apiService.getBuyerOrderList(param)
}
