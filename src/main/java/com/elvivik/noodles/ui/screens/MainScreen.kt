/*
 * Builds the app's main screen: a Scaffold with a bottom bar, a center floating button docked into
 * the bar's circular cutout, and a horizontal pager of tab pages. MainScreen starts the
 * MainViewModel, gives it the navigation actions, tints the status bar, ties an observer to the
 * screen's lifecycle, and starts an update download once the model holds a version. BottomBar and
 * MainView receive the same PagerState and model, so the bar and the shown page share one state.
 * Swiping is turned off, so the page changes only through that state.
 */
package com.elvivik.noodles.ui.screens

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomAppBar
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.azhon.appupdate.manager.DownloadManager
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.screens.fragment.MainPageFragment
import com.elvivik.noodles.ui.screens.fragment.MallFragment
import com.elvivik.noodles.ui.screens.fragment.MineFragment
import com.elvivik.noodles.ui.screens.fragment.NoticeFragment
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.viewmodel.MainViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MainScreen(
    actions: MainActions,
    model: MainViewModel = hiltViewModel(),
) {
    // This runs in the composable body rather than in an effect, so it repeats every time
    // MainScreen recomposes, as does setActions below.
    model.start()
    val systemUiController = rememberSystemUiController()
    // Keyed on the controller, so the color is applied once per controller instead of on every
    // recomposition.
    LaunchedEffect(systemUiController) {
        systemUiController.setStatusBarColor(
            color = yellow_700,
            darkIcons = true
        )
    }
    // The cast throws if the hosting context is not an AppCompatActivity; the activity is needed
    // to build the DownloadManager.
    val activity = LocalContext.current as AppCompatActivity
    model.setActions(actions)
    // Five pages, one per bottom bar title. MainView has no branch for page 2, so that page
    // composes nothing.
    val pagerState = rememberPagerState { 5 }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the observer from the
    // old owner before a new one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = MainScreenMainScreenObserverClosure2x1(model)

        // Add the observer to the lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // remember keeps the object read on the first composition, and the version checks below read
    // its current value each time.
    val versionModel = remember { model.versionModel }
    // While no version is known, each recomposition asks the model for the latest one. An empty
    // appVersion takes this branch; a value such as "12" takes the download branch.
    if (versionModel.value.appVersion.isEmpty()) {
        model.getLastestVersion()
    } else {
        // Keyed on version and URL, so the download starts once for each distinct pair, not on
        // every recomposition.
        LaunchedEffect(versionModel.value.appVersion, versionModel.value.downloadUrl) {
            val downloadManager = DownloadManager.Builder(activity).run {
                apkUrl(versionModel.value.downloadUrl)
                // The timestamp gives each download its own file name.
                apkName("ChineseNoodles${System.currentTimeMillis()}.apk")
                smallIcon(R.mipmap.ic_launcher)

                // A non-numeric version such as "1.2.0" fails toIntOrNull and falls back to code
                // 1; "12" becomes 12.
                apkVersionCode(versionModel.value.appVersion.toIntOrNull() ?: 1)
                apkVersionName(versionModel.value.appVersion)

                apkSize("50.4MB")
                apkDescription(versionModel.value.remark)
                forcedUpgrade(true)
                build()
            }

            // The safe call skips the download when the builder result is null.
            downloadManager?.download()
        }

    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        bottomBar = {
            BottomBar(
                pagerState, model, actions
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = MainScreenMainScreenClosure4x1(actions),
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                backgroundColor = yellow_700,
            ) {

                Image(
                    painter = painterResource(id = R.mipmap.icon_center_logo),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    contentScale = ContentScale.Inside
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = true
    ) { paddingValues ->

        MainView(
            paddingValues, pagerState, actions, model
        )

    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BottomBar(
    pagerState: PagerState,
    viewModel: MainViewModel,
    actions: MainActions
) {
    BottomAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = Color.White,
        cutoutShape = CircleShape,
        contentPadding = PaddingValues(0.dp)
    ) {
        // The model's currentPage object is remembered and passed to the bar items as the current
        // selection.
        val selectIndex = remember { viewModel.currentPage }
        val titles = listOf(
            stringResource(R.string.main_page),
            stringResource(R.string.mall),
            stringResource(R.string.near_shop),
            stringResource(R.string.message),
            stringResource(R.string.mine)
        )

        BottomNavigation(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = Color.White
        ) {
            // Builds the item content from titles, pager state, selection, actions and model, then
            // calls it with the BottomNavigation row scope.
            MainScreenBottomBarClosure1x1(titles, pagerState, selectIndex, 0, actions, viewModel)(this)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainView(
    paddingValues: PaddingValues,
    pagerState: PagerState,
    actions: MainActions,
    viewModel: MainViewModel
) {
    // Only the bottom padding is applied, which keeps page content above the bar.
    HorizontalPager(
        modifier = Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
        state = pagerState,
        userScrollEnabled = false
    ) { page ->
        when (page) {
            // The when has no else branch, so any page without a branch, here 2, shows nothing.
            0 -> MainPageFragment(actions, viewModel)
            1 -> MallFragment(actions, viewModel)
            3 -> NoticeFragment(actions, viewModel)
            4 -> MineFragment(actions, viewModel)
        }
    }
}
