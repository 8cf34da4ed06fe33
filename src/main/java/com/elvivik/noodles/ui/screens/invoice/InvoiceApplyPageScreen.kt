/*
 * Shows the invoice application list as a pull-to-refresh screen. It asks the view model to start,
 * collects the view model's paging flow into lazy items, and shows a loading view until the first
 * page load ends. The pull gesture and the indicator both read the view model's refreshing state,
 * and a pull calls its refresh.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.elvivik.noodles.model.BuyerInvoiceApplyListEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.invoice.InvoiceRecordViewModel
import kotlinx.coroutines.Job

@Composable
fun InvoiceApplyPageScreen(actions: MainActions, viewModel: InvoiceRecordViewModel) {
    // This runs on every composition of this function, not only the first, because it is not
    // wrapped in an effect.
    viewModel.start()
    // This is null while the view model holds no paging flow yet; isDataLoaded then stays false
    // and only the loading view shows.
    val pagingList = viewModel.pagingList.value?.collectAsLazyPagingItems()
    // 监听数据是否已加载完成
    val isDataLoaded = pagingList?.loadState?.firstLoadEnded ?: false
    // The state object is remembered once, but reading it through the delegate still recomposes
    // this function whenever refreshing changes.
    val refreshing by remember { viewModel.refreshing }
    fun refresh(): Job = viewModel.refresh()
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = ::refresh)
    Box(
        modifier = Modifier.fillMaxSize().zIndex(-1f)
            .background(Color(0xFFF5F5F5)).pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // The indicator sits in the else branch, so no pull indicator is drawn while the first
        // load is running.
        if (!isDataLoaded) {
            LoadingView()
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                if (pagingList != null) {
                    // The one shared item closure renders every paged entry, and it may receive
                    // null for an item whose page has not loaded yet.
                    items(pagingList, itemContent = ComposableSingletonsInvoiceApplyPageScreenKtClosure)
                }
            }

            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
