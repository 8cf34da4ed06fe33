/*
 * Builds the message tab: a pull-to-refresh Box over a paged LazyColumn of notices, with a loading
 * view until the first page load has ended. viewModel.start() runs on each composition and the
 * view model's paging flow is collected into lazy items. The view model's refreshing state drives
 * the pull indicator, whose gesture calls viewModel.refresh().
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.MainViewModel
import kotlinx.coroutines.Job

@Composable
fun NoticeFragment(actions: MainActions, viewModel: MainViewModel) {
    viewModel.start()

    // pagingNoticeList can hold null. In that case lazyPagingItems is null, isLoaded is false and
    // only LoadingView shows.
    val lazyPagingItems = viewModel.pagingNoticeList.value?.collectAsLazyPagingItems()

    val refreshing by remember {
        viewModel.refreshing
    }

    // rememberPullRefreshState expects a callback returning Unit. The reference ::refresh is
    // adapted to that shape, and the returned Job is discarded.
    fun refresh(): Job = viewModel.refresh()

    val pullRefreshState = rememberPullRefreshState(refreshing, ::refresh)

    val isLoaded: Boolean = lazyPagingItems?.loadState?.firstLoadEnded ?: false

    Scaffold(
        topBar = noticeTopBarContent,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .pullRefresh(pullRefreshState)
            , contentAlignment = Alignment.TopStart
        ) {
            if (isLoaded) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF5F5F5)),
                    content = NoticeFragmentNoticeFragmentClosure1x1x1(lazyPagingItems, actions)
                )
            }else LoadingView()

            // Declared after the list, so the indicator is drawn on top of it at the top center.
            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

internal val noticeTopBarContent: @Composable () -> Unit = {
    AppBar(title = "消息", leftClickVisibility = false)
}
