/*
 * Requests per-day counts for one month by sending yearMonth as the only map entry to apiService.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListDayCount4MonthEntity

suspend fun HttpRepositoryImpl.listDayCount4Month(yearMonth: String): BasicBean<ListDayCount4MonthEntity> {
    return apiService.listDayCount4Month(
        mutableMapOf<String, Any>().apply {
            put("yearMonth", yearMonth)
        }
    )
}
