/*
 * Shows a paged customer list under a 100 dp top bar, with pull-to-refresh over the whole body.
 * The view model supplies the paging flow, the refreshing flag and the name state. The screen
 * collects the flow into lazy items and shows a loading view until the first load has ended. After
 * that it shows a lazy column built from those items and the navigation actions. Swiping down
 * calls model.refresh() through a local function, and the indicator follows the model's refreshing
 * flag.
 */
package com.elvivik.noodles.ui.screens.bd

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel
import kotlinx.coroutines.Job

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BDCustomerManagerScreen(
    actions: MainActions,
    model: BDCustomerManagerViewModel = hiltViewModel()

) {

    // Called on every recomposition, before pagingList is read.
    model.start()
    // A null pagingList gives null items, which keeps initializationFlag false and the loading
    // view on screen.
    val items = model.pagingList.value?.collectAsLazyPagingItems()
    // The list is shown once the prepend side reports its end of pagination; until then a loading view is shown
    val initializationFlag =items?.loadState?.firstLoadEnded?:false
    // Remembers the model's state object itself, so reads through the delegate still follow later
    // changes to refreshing.
    val refreshing by remember { model.refreshing }

    // Wrapping model.refresh() lets a function reference serve as onRefresh, with the returned Job
    // discarded.
    fun refresh(): Job = model.refresh()

    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing, onRefresh=::refresh)
    // Keeps the model's name state reference across recompositions for the top bar content.
    val name = remember{model.name}
    val keyboardController=LocalSoftwareKeyboardController.current


    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.height(100.dp),
                backgroundColor = MaterialTheme.colors.primary,
                elevation = AppBarDefaults.TopAppBarElevation,
                content = { BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1(actions, name, model, keyboardController)(this) }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .pullRefresh(pullRefreshState)

        ) {
            // The pull-refresh modifier and indicator stay active while the loading view is shown.
            if(!initializationFlag){
                LoadingView()
            }else{
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = BDCustomerManagerScreenBDCustomerManagerScreenClosure2x1x1(items, actions)
                )
            }

            // Drawn after the content in the Box, so it sits over the list or loading view,
            // centred at the top.
            PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}
