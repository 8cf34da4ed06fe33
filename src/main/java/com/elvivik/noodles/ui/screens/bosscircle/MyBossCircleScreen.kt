/*
 * Shows a top bar over a pull-to-refresh area that holds a loading view until the paging list's
 * first load has ended, and then a lazy list. The view model supplies both the paging data and the
 * refreshing state. A pull gesture or a set Constant.isReload flag triggers viewModel.refresh. The
 * list rows are built by MyBossCircleScreenMyBossCircleScreenClosure2x1x1 from the paging items,
 * the activity and the view model.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel

@Composable
fun MyBossCircleScreen(
    actions: MainActions,
    viewModel: MyBossCircleViewModel = hiltViewModel()
) {
    // Get Activity Context
    val context = LocalContext.current as AppCompatActivity

    // Get circle list
    viewModel.start()
    // This is null while the view model has no paging flow yet; every use below is null-safe.
    val pagingList = viewModel.pagingList.value?.collectAsLazyPagingItems()
    // The value is false when pagingList or its load state is null, so the loading view stays up
    // until data exists.
    val isSlideBottom =
        pagingList?.loadState?.firstLoadEnded ?: false

    // Refresh
    val refreshing by remember { viewModel.refreshing }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { viewModel.refresh() },
    )
    // Clearing the flag right after refreshing means a single set triggers one refresh, not one
    // per recomposition.
    if (Constant.isReload.value) {
        viewModel.refresh()
        Constant.isReload.value = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.height(54.dp),
                backgroundColor = MaterialTheme.colors.primary,
                elevation = AppBarDefaults.TopAppBarElevation,
                content = { with(MyBossCircleScreenMyBossCircleScreenClosure1x1(actions)) { invoke() } }
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart,
        ){
            when(isSlideBottom){
                false ->{
                    LoadingView()
                }else->{
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = MyBossCircleScreenMyBossCircleScreenClosure2x1x1(pagingList, context, viewModel)
                )
            }
            }
            // The indicator is placed after the content in the Box, so it is drawn on top of the
            // list or the loading view.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
