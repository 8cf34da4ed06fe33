/*
 * Fills a lazy list with one row per loaded paged circle, building a new row closure for each item
 * from the shared activity and view model, with the item's LazyItemScope as receiver.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel

internal class BossCircleScreenBossCircleScreenClosure2x1x1(
    private val pagingList: LazyPagingItems<CircleEntity>?,
    private val activity: AppCompatActivity,
    private val viewModel: BossCircleViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null paging list adds no rows at all.
        pagingList?.let {
            lazyColumn.items(it, itemContent = { circle -> BossCircleScreenBossCircleScreenClosure2x1x1x1(activity, viewModel)(this, circle) })
        }
    }

}
