/*
 * Renders the boss-circle screen: a top bar whose content comes from a closure built with the
 * navigation actions, and a pull-to-refresh body fed by the view model's paged CircleEntity flow.
 * Each time the body runs, it starts the model, collects the flow if one exists, and refreshes
 * once when the global reload flag is set. The body shows a loading view until the first paged
 * load ends, then shows a lazy list built from the items, the activity and the model.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * @functional 老板圈
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BossCircleScreen(actions: MainActions, model: BossCircleViewModel = hiltViewModel()) {
    // Throws ClassCastException if the composition's context is not an AppCompatActivity; the
    // activity is handed to the list content builder.
    val activity = LocalContext.current as AppCompatActivity
    // Runs every time this composable body executes, including each recomposition, not once per
    // screen.
    model.start()
    // This is null until the model supplies a flow; pagingItems is then null too, and the screen
    // stays on the loading view.
    val pagingList: Flow<PagingData<CircleEntity>>? = model.pagingList.value
    val pagingItems: LazyPagingItems<CircleEntity>? = pagingList?.collectAsLazyPagingItems()
    val isReachEnd: Boolean = pagingItems?.loadState?.firstLoadEnded ?: false

    // remember keeps the same refreshing state holder across recompositions, and the by delegate
    // reads its current value.
    val refreshing by remember { model.refreshing }
    fun refresh(): Job = model.refresh()
    val state = rememberPullRefreshState(refreshing, ::refresh)

    model.run {
        // This is a shared flag: refresh runs first, then the flag is cleared so later
        // recompositions do not refresh again.
        if (Constant.isReload.value) {
            refresh()
            Constant.isReload.value = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.height(54.dp),
                backgroundColor = MaterialTheme.colors.primary,
                elevation = AppBarDefaults.TopAppBarElevation,
                content = { BossCircleScreenBossCircleScreenClosure1x1(
                    actions,
                )(this) },
            )
        }, content = {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(color = white).pullRefresh(state),
                //布局内部的对齐方式
                contentAlignment = Alignment.TopStart,
            ) {
                // isReachEnd can only be true when pagingItems is non-null, so the list builder
                // always gets a real item source here.
                if (isReachEnd) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = BossCircleScreenBossCircleScreenClosure2x1x1(pagingItems, activity, model),
                    )
                } else {
                    LoadingView()
                }
                // Declared after the content so the Box draws it on top, in both the loading state
                // and the list state.
                PullRefreshIndicator(
                    refreshing, state,
                    modifier = Modifier.align(alignment = Alignment.TopCenter),
                )
            }
        })
}
