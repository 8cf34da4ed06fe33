/*
 * Fills a lazy list with merchandise rows from paged ShopItemEntity data. Invoked with a
 * LazyListScope, it adds one row per paging entry, each drawn by an item-content closure built
 * from the shared view model and navigation actions. A null paging list adds nothing.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel

/** 商品管理列表内容构建器（适用于 LazyPagingItems） */
internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1(
    private val pagingList: LazyPagingItems<ShopItemEntity>?,
    private val viewModel: MerchandiseManageViewModel,
    private val actions: MainActions
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A null paging list leaves the list empty. With key null, rows are keyed by position, so
        // an inserted item shifts the identity of every row after it.
        pagingList?.let { list ->
            scope.items(
                items = list,
                key = null,
                itemContent = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1(viewModel, actions)
            )
        }
    }
}
