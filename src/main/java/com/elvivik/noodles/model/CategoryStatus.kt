package com.elvivik.noodles.model

/**
 * 商品状态，按 ordinal 与 status 比较（0: 待上架，1: 已上架）
 */
enum class CategoryStatus {
    PENDING_PUT
}
