/*
 * Fills a lazy list with one BDVideoItem for each paged video, showing its picture URL, title and
 * content. Each item's onResult opens that video's detail screen.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.elvivik.noodles.model.BDVideoEntity
import com.elvivik.noodles.navigation.MainActions

internal class BDVideoListScreenBDVideoListScreenClosure2x1x1x1(
    private val pagingList: LazyPagingItems<BDVideoEntity>?,
    private val actions: MainActions,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // No items are added when the paging list is null. A null entry passes null fields and
        // navigates with id 0L.
        pagingList?.let { list ->
            lazyColumn.items(list) { video ->
                BDVideoItem(
                    url = video?.picUrl,
                    title = video?.title,
                    content = video?.content,
                    onResult = { actions.gotoBDVideoDetail(video?.id ?: 0L) },
                )
            }
        }
    }
}
