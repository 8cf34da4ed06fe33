/*
 * Shows a buyer's refund list as a paged column with pull-to-refresh, under an app bar whose left
 * button navigates up. The view model supplies a paging flow and a refreshing flag. The screen
 * collects the flow into lazy items and shows a loading view until the first load ends, then lists
 * the items. Refresh comes from either the pull gesture or the shared reload flag in Constant, and
 * both call model.refresh().
 */
package com.elvivik.noodles.ui.screens.refund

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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.refund.BuyerRefundViewModel

@Composable
fun BuyerRefundScreen(
    actions: MainActions,
    model: BuyerRefundViewModel = hiltViewModel()
) {

    model.start()

    // The paging flow may be null; then paging is null, isLoaded stays false and only the loading
    // view is shown.
    val paging = model.pagingList.value?.collectAsLazyPagingItems()
    val isLoaded = paging?.loadState?.firstLoadEnded ?: false
    // remember keeps the same state object across recompositions, and reading it through by makes
    // the indicator follow the model's refreshing value.
    val isRefreshing by remember { model.refreshing }

    fun refresh() = model.refresh()

    val state = rememberPullRefreshState(isRefreshing, ::refresh)

    //    ———————————————————— 后台状态 ———————————————————
    // 刷新状态
    if (Constant.isReload.value!!) {
        model.refresh()
        // Clearing the flag after the refresh stops later recompositions from refreshing again
        // until something sets it true once more.
        Constant.isReload.value = false
    }

    Scaffold(
        topBar = {
            AppBar(
                "退款",
                onLeftClick = {
                    actions.upPress()
                })
        }, content = {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5))
                    .pullRefresh(state)
            ) {
                // Until firstLoadEnded reports that the first load has finished, the loading view
                // takes the list's place.
                if (!isLoaded) {
                    LoadingView()
                } else {
                    LazyColumn(
                        Modifier.fillMaxSize()
                    ) {
                        if (paging != null) {
                            items(paging, itemContent = BuyerRefundScreenComposables.`lambda-1`)
                        }
                    }
                }
                // Drawn after the content so it sits on top of it, centred on the top edge.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = state,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    )
}
