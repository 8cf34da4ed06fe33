package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.bd.BDNoticeViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BDNoticeFragment(
    actions: MainActions,
    model: BDNoticeViewModel = hiltViewModel(),
) {
    // Runs on every composition of this function, so start is invoked again each time Compose
    // recomposes the screen.
    model.start()

    // The paging flow may not exist yet, in which case lazyItems is null and isLoaded below stays
    // false, keeping the loading view on screen.
    val lazyItems = model.pagingNoticeList.value?.collectAsLazyPagingItems()

    // The list is shown once the prepend side has no more pages to load, or the first load failed
    val isLoaded =
        lazyItems?.loadState?.firstLoadEnded ?: false

    // remember keeps the first composition's refreshing holder, and reading its value below is
    // what keeps the pull indicator in step with the view model's refresh.
    val currentRefreshing = remember { model.refreshing }


    // Ties the pull gesture on the Box to model.refresh, while the spinner's visibility follows
    // the view model's refreshing value rather than the gesture itself.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = currentRefreshing.value,
        onRefresh = { model.refresh() }
    )

    Scaffold(topBar = {}) { paddingValue ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .pullRefresh(pullRefreshState)
        ) {
            if (!isLoaded) {
                LoadingView()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF5F5F5))
                ) {
                    lazyItems?.also { items ->
                        items.loadState.run {
                            // The refresh state picks the main body: NotLoading shows the notice
                            // list, Loading shows a single spinner item, and Error shows one item
                            // with the error message and a retry action.
                            when (refresh) {
                                is LoadState.NotLoading -> BDNoticeListContent(items, actions)(this@LazyColumn)

                                is LoadState.Loading -> item {
                                    LoadingView()
                                }

                                is LoadState.Error -> item {
                                    ErrorView(message = (refresh as LoadState.Error).error.message) {
                                        // retry asks the paging items to repeat whichever load
                                        // failed.
                                        items.retry()
                                    }
                                }

                            }
                            // The append state adds a footer after the list, either a spinner
                            // while the next page loads or an error item with retry; any other
                            // state adds no footer.
                            when (append) {
                                is LoadState.Loading -> item {
                                    LoadingView()
                                }

                                is LoadState.Error -> item {
                                    ErrorView(message = (append as LoadState.Error).error.message) {
                                        items.retry()
                                    }
                                }

                                else -> {}
                            }

                        }
                    }

                }
            }

            // Declared after the content inside the Box, so it draws on top of the list at the top
            // centre.
            PullRefreshIndicator(refreshing = currentRefreshing.value, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
        }


    }
}
