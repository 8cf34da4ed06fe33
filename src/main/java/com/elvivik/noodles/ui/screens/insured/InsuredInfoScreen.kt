/*
 * Shows a pull-to-refresh screen of paged insured entries under a top bar. On each composition it
 * calls viewModel.start(), refreshes when the shared Constant.isReload flag is set, and collects
 * viewModel.pagingList into lazy paging items. A loading view covers the content until the first
 * load ends. After that, a LazyColumn built from the items, actions, dialog state and view model
 * takes over, while viewModel.refreshing drives the indicator and a pull calls
 * viewModel.refresh().
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.insured.InsuredViewModel
import kotlinx.coroutines.Job

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsuredInfoScreen(
    actions: MainActions,
    viewModel: InsuredViewModel = hiltViewModel()
) {
    viewModel.start()
    // The flag is cleared right after the refresh, so one setting of the flag causes one refresh
    // rather than one per recomposition.
    if (Constant.isReload.value) {
        viewModel.refresh()
        Constant.isReload.value = false
    }
    // pagingList.value may be null, which leaves items null and keeps the loading view up.
    val items = viewModel.pagingList.value?.collectAsLazyPagingItems()
    // The list is shown once the prepend side has reached its end
    val isLoaded = items?.loadState?.firstLoadEnded ?: false
    // remember keeps the same refreshing state object across recompositions, and the delegate
    // reads its current value.
    val refreshing by remember { viewModel.refreshing }

    // Wrapping refresh in a local function lets a reference to it serve as the pull-refresh
    // callback.
    fun refresh(): Job = viewModel.refresh()

    val pullRefreshState = rememberPullRefreshState(refreshing, ::refresh)
    val openDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.height(54.dp),
                backgroundColor = MaterialTheme.colors.primary,
                elevation = AppBarDefaults.TopAppBarElevation,
                content = { InsuredInfoScreenInsuredInfoScreenClosure1x1(actions)(this) }
            )
        }
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .pullRefresh(
                pullRefreshState
            )) {
            // isLoaded can be true only when items is non-null, so the list branch never receives
            // null items.
            if (!isLoaded) {
                LoadingView()
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = InsuredInfoScreenInsuredInfoScreenClosure2x1x1(items, actions, openDialog, viewModel)
                )
            }

            // Drawn last in the Box, so it sits above the loading view or the list.
            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
