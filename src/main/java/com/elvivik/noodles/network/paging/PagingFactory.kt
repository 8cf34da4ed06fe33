/*
 * Gives a paging config: 20-item pages, a first load of 60, prefetch 4, placeholders on.
 */
package com.elvivik.noodles.network.paging

import androidx.paging.PagingConfig

class PagingFactory() {
    val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 4,
        enablePlaceholders = true,
        initialLoadSize = 60
    )
}
