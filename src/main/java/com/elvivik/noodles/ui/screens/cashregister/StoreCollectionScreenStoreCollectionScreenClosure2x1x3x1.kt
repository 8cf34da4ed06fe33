/*
 * Fills the lazy column with one row per paged record, each drawn by the shared
 * collectionRecordItem composable.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.FYDetailEntity

internal class StoreCollectionScreenStoreCollectionScreenClosure2x1x3x1(
    private val pagingList: LazyPagingItems<FYDetailEntity>?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null paging list adds no items, leaving the column empty.
        pagingList?.let {
            lazyColumn.items(it, itemContent = `ComposableSingletons$StoreCollectionScreenKt`.collectionRecordItem)
        }
    }
}
