/*
 * Builds the search screen: a top bar whose content comes from a closure given the actions, the
 * name state, the view model and the keyboard controller, above a pull-to-refresh box. The box
 * shows a loading view until the paged items' first load ends, then a two-column grid of those
 * items. Pulling calls the view model's refresh(), and its refreshing state drives the spinner.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.SearchViewModel

@Composable
fun SearchScreen(
    actions: MainActions,
    model: SearchViewModel = hiltViewModel()
) {
    // 启动
    model.start()

    // 获取 paging 数据
    val flow = model.pagingPlatformItemList.value
    // The flow may be null; then the items stay null, isLoaded falls back to false and the loading
    // view is shown.
    val lazyPagingItems = flow?.collectAsLazyPagingItems()

    // The grid is shown only once prepend pagination has reached its end
    val isLoaded = lazyPagingItems?.loadState?.firstLoadEnded ?: false

    // 下拉刷新
    val refreshing by remember { model.refreshing }
    // Local wrapper so a function reference can be handed to the pull-refresh state as its refresh
    // callback.
    fun refresh() = model.refresh()
    val pullRefreshState = rememberPullRefreshState(refreshing, ::refresh)

    // 搜索框名称
    val name = remember { model.name }
    // May be null when no keyboard controller is available; the top bar's submit closure then
    // skips hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    Scaffold(topBar = {
        // topBar
        TopAppBar(
            modifier = Modifier.height(54.dp),
            backgroundColor = MaterialTheme.colors.primary,
            elevation = AppBarDefaults.TopAppBarElevation,
            content = { SearchScreenSearchScreenClosure1x1(actions, name, model, keyboardController)(this) }
        )

    }, content = {
        // 主体
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .pullRefresh(pullRefreshState)
                , // 背景
        ) {
            if (!isLoaded) {
                LoadingView()
            } else {
                // The list.
                LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5)), // 背景
                    contentPadding = PaddingValues(
                        10.dp
                    ), content = SearchScreenSearchScreenClosure2x1x1(lazyPagingItems))
            }
            // Placed last in the Box so it draws above either the loading view or the grid, in
            // both states.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    })
}
