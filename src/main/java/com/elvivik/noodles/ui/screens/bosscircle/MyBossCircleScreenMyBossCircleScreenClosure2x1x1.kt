/*
 * Renders a nullable paging list of circles into a lazy list, handing each row to
 * MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1 with the same activity and view model.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel

class MyBossCircleScreenMyBossCircleScreenClosure2x1x1(private val pagingList: LazyPagingItems<CircleEntity>?, private val activity:AppCompatActivity,
    private val viewModel: MyBossCircleViewModel) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // When pagingList is null no items are added and the list stays empty.
        pagingList?.let {
            p1.items(it, itemContent = { circle -> MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1(activity, viewModel)(this, circle) })
        }
    }
}
