/*
 * Renders a paged list of invoice headers with pull-to-refresh, and below it a full-width button
 * that opens the add-or-edit screen with id 0. Each composition starts the view model and collects
 * its current paging flow. A loading view shows until the first load has ended. A pull gesture and
 * the global reload flag both go through viewModel.refresh(), whose refreshing state drives the
 * indicator.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InvoiceHeaderPageScreen(
        actions: MainActions,
        viewModel: InvoiceHeaderViewModel
) {
    // Runs on every recomposition, not only the first.
    viewModel.start()
    // Null when pagingList holds no flow; isLoading then falls back to false, so only the loading
    // view shows.
    val lazyPagingItems = viewModel.pagingList.value?.collectAsLazyPagingItems()
    // Despite its name, this is true once the first load has ended, so !isLoading below means the
    // list is still loading.
    val isLoading = lazyPagingItems?.loadState?.firstLoadEnded ?: false
    // The state object is remembered once, and each read goes through its value, so the indicator
    // tracks the view model's flag.
    val refreshing by remember { viewModel.refreshing }
    fun refresh() = viewModel.refresh()
    val pullRefreshState = rememberPullRefreshState(refreshing, ::refresh)
    val toastState = remember { mutableStateOf(false) }
    // Clearing the flag straight after refreshing makes one set of isReload trigger a single
    // refresh rather than one per recomposition.
    if (Constant.isReload.value) {
        viewModel.refresh()
        Constant.isReload.value = false
    }
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .background(
                            color = Color(0xFFF5F5F5)
                    )
    ) {
        // weight(1f) gives this box all the height the Button leaves, and zIndex(-1f) draws it
        // beneath that Button sibling.
        Box(
                modifier = Modifier
                        .weight(1f)
                        .zIndex(-1f)
                        .pullRefresh(pullRefreshState)
        ) {
            if (!isLoading) {
                LoadingView()
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    lazyPagingItems?.let {
                        // Each row's content comes from a closure object built with the actions,
                        // the shared toast flag and the view model, then invoked with the item
                        // scope and the item.
                        items(
                                lazyPagingItems,
                                itemContent = { InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1(actions, toastState, viewModel)(this, it) }
                        )
                    }
                }
            }
            // Declared after the list so it draws on top of it, pinned to the top centre.
            PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
            )
        }
        // Id 0 is the same value the row callback falls back to when a header or its id is null.
        Button(
                onClick = {
                    actions.gotoAddOrEditInvoiceHeader(0)
                },
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp, vertical = 15.dp),
                shape = CircleShape
        ) { Text(text = "添加抬头", fontSize = 20.sp) }
    }
}
