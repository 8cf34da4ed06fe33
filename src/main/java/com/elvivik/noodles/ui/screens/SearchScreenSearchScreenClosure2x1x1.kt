/*
 * Fills a lazy grid with one MallItemView for each paging slot that has loaded, and adds no items
 * when the list is null.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.ui.components.MallItemView

internal class SearchScreenSearchScreenClosure2x1x1(
    private val platformItemList: LazyPagingItems<ShopItemEntity>?,
) : Function1<LazyGridScope, Unit> {
  public override fun invoke(gridScope: LazyGridScope) {
    if (platformItemList != null) {
      gridScope.items(count = platformItemList.itemCount) l@ { it ->
        val item: ShopItemEntity? = platformItemList.get(index = it)
        // When get returns null for a slot that has not loaded yet, that cell stays empty.
        if (item == null) {
          return@l
        }
        MallItemView(
          platformItem = item,
          onClick = {}
        )
      }
    }
  }
}
