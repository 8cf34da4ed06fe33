/*
 * Renders the print-set screen: a top app bar whose back action calls actions.upPress(), and a
 * pull-to-refresh area that shows either a loading view or a two-column grid of paged items. Data
 * comes from PrintSetViewModel, which also supplies the refreshing flag, the refresh() call and
 * the shopDetailEntity handed to the grid content.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.PrintSetViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrintSetScreen(
    actions: MainActions,
    viewModel: PrintSetViewModel = hiltViewModel(),
) {
    viewModel.run {
        start()
        // pagingList.value can be null; the list is then not collected and the loading view stays
        // up.
        val lazyGoodsList = pagingList.value?.collectAsLazyPagingItems()
        // True only once a collected list exists and its load state reports firstLoadEnded; this
        // decides between the grid and the loading view.
        val notMoreData =
            lazyGoodsList != null && lazyGoodsList.loadState.firstLoadEnded
        // remember keeps the same holder across recompositions, while the by delegate reads its
        // current value on each recomposition.
        val refreshing by remember { this.refreshing }
        // Pulling down calls the view model's refresh(), and the indicator follows refreshing.
        val state = rememberPullRefreshState(refreshing, { refresh() })
        val shopDetailEntity = remember { this.shopDetailEntity }

        Scaffold(topBar = {
            AppBar(title = "小票模版", onLeftClick = { actions.upPress() })
        }, content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5))
                    .pullRefresh(state)
            ) {
                when (notMoreData) {
                    true -> LazyVerticalGrid(columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(10.dp),
                        modifier = Modifier.fillMaxSize(),
                        content = PrintSetScreenPrintSetScreenClosure2x1x1(
                            lazyGoodsList,
                            this@run,
                            shopDetailEntity
                        ))
                    else -> LoadingView()
                }
                // Declared after the content so the Box draws it on top, centred at the top edge.
                PullRefreshIndicator(
                    refreshing, state, modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        })
    }
}
