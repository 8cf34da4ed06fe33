/*
 * Shows a paged, pull-to-refresh address list with an app bar and an add button underneath, fed by
 * MyAddressViewModel. A LoadingView replaces the list until the first load ends. A reload
 * requested through the shared Constant.isReload flag is handled here by refreshing the view model
 * and then clearing the flag.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.elvivik.noodles.R
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel

/**
 * extra is only forwarded to the list closure, and actions goes to all three closures. The view
 * model defaults to the Hilt instance of the current ViewModelStoreOwner.
 */
@Composable
fun MyAddressScreen(
    extra: ExtraOrderDetailEntity? = null,
    actions: MainActions,
    viewModel: MyAddressViewModel = hiltViewModel()
) {

    // Runs on every composition, before the paging flow is read.
    viewModel.start()

    // While pagingList holds null, items stays null and the loading view is shown.
    val items = viewModel.pagingList.value?.collectAsLazyPagingItems()

    // Null items or load state fall back to false, so the list appears only once firstLoadEnded
    // reports true.
    val endOfPaginationReached = items?.loadState?.firstLoadEnded
        ?: false

    // The delegate reads the view model's refreshing state, so a change to it recomposes the
    // indicator and the pull state.
    val refreshing by remember { viewModel.refreshing }

    // A completed pull calls refresh on the view model.
    val pullRefreshState = rememberPullRefreshState(refreshing, { viewModel.refresh() })

    // Refresh is issued before the flag is cleared, so the next recomposition does not refresh
    // again.
    if (Constant.isReload.value){

        viewModel.refresh()
        Constant.isReload.value = false

    }

    // Kept across recompositions and passed to the list closure; this function itself never reads
    // it.
    val showDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = { AppBar("\u6211\u7684\u6536\u8d27\u5730\u5740", onLeftClick = MyAddressScreenMyAddressScreenClosure1x1(actions)) },
        content = {
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this box the height left over after the button.
                Box(modifier = Modifier
                    .weight(1f)
                    .pullRefresh(pullRefreshState)) {
                    if (!endOfPaginationReached) {
                        LoadingView()
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            content = MyAddressScreenMyAddressScreenClosure2x1x1x1(items, extra, actions, showDialog, viewModel)
                        )
                    }
                    // Drawn after the content so it overlays the list at the top centre.
                    PullRefreshIndicator(
                        refreshing = refreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
                // The click handler is built from actions alone.
                Button(
                    onClick = MyAddressScreenMyAddressScreenClosure2x1x2(actions),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp, vertical = 15.dp),
                    shape = CircleShape,
                    content = {
                        Text(
                            text = stringResource(id = R.string.add),
                            modifier = Modifier.padding(10.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                )
            }
        }
    )
}
