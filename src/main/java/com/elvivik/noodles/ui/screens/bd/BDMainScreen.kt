/*
 * Builds the app's main screen. It tints the status bar, checks the latest app version, and once a
 * version is known starts a forced APK download. A Scaffold holds a bottom navigation bar and a
 * horizontal pager. BDMainScreen creates one PagerState and passes it to both BDBottomBar and
 * BDMainView, so the bar and the pages stay on the same index.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.azhon.appupdate.manager.DownloadManager
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.viewmodel.BDMainViewModel
import com.elvivik.noodles.viewmodel.MainViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BDMainScreen(
    actions: MainActions,
    viewModel: BDMainViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = hiltViewModel(),
) {
    val systemUiController = rememberSystemUiController()
    LaunchedEffect(systemUiController) {
        systemUiController.setStatusBarColor(Yellow_700, true)
    }

    // The cast throws a ClassCastException if the composition's context is not an
    // AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity

    // This runs on every recomposition, not once.
    viewModel.setActions(actions)
    // The pager starts at page 0 and has 3 pages. That count must match the three labels in
    // BDBottomBar and the three branches in BDMainView.
    val state = rememberPagerState(0) { 3 }
    // remember keeps the same state object across recompositions. Reading its value below makes a
    // new version value trigger recomposition.
    val versionModel = remember {
        viewModel.versionModel
    }
    // Fetch the latest version first; once it is known, start the forced upgrade download
    if (versionModel.value.appVersion.isEmpty()) {
        // This is called during composition and repeats on each recomposition while appVersion is
        // still empty.
        viewModel.getLastestVersion()
    } else {
        // Keyed on appVersion, so the download setup runs once for each distinct version string.
        LaunchedEffect(versionModel.value.appVersion) {
            DownloadManager.Builder(activity).run {
                apkUrl(versionModel.value.downloadUrl)
                // The current time in milliseconds gives each download a different file name.
                apkName("ChineseNoodles" + System.currentTimeMillis() + ".apk")
                smallIcon(R.mipmap.ic_launcher)
                // A non-numeric version falls back to 1: "12" gives 12, but "2.1" gives 1.
                apkVersionCode(versionModel.value.appVersion.toIntOrNull()?:1)
                apkVersionName(versionModel.value.appVersion)
                apkSize("50.4MB")
                apkDescription(versionModel.value.remark)
                forcedUpgrade(true)
                // download() is reached through a safe call, so nothing starts if build() returns
                // null.
                build()
            }?.download()
        }
    }

    Scaffold(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background),
        bottomBar = {
            BDBottomBar(state, viewModel, actions)
        },
        content = {
            BDMainView(it, state, actions, viewModel, mainViewModel)
        })
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BDBottomBar(pagerState: PagerState, viewModel: BDMainViewModel, actions: MainActions) {
    BottomAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = Color.White,
        cutoutShape = CircleShape,
        contentPadding = PaddingValues(0.dp)
    ) {
        // Holds the view model's current page object across recompositions of the bar.
        val currentPage = remember {
            viewModel.currentPage
        }

        // List order matches the pager pages: main page 0, message 1, mine 2.
        val items = listOf(
            stringResource(id = R.string.main_page),
            stringResource(id = R.string.message),
            stringResource(id = R.string.mine),
        )
        BottomNavigation(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = Color.White,
            content = {
                BDMainScreenBDBottomBarClosure1x1(items, pagerState, currentPage, actions, viewModel)(this)
            })
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BDMainView(
    paddingValues: PaddingValues,
    pagerState: PagerState,
    actions: MainActions,
    viewModel: BDMainViewModel,
    mainViewModel: MainViewModel,
) {
    // Only the Scaffold's bottom padding is applied, which keeps page content clear of the bottom
    // bar.
    val modifier = Modifier.padding(
        bottom = paddingValues.calculateBottomPadding(),
    )
    HorizontalPager(
        modifier = modifier,
        state = pagerState,
    ) { page ->
        when (page) {
            // Any page index outside 0..2 matches no branch and shows nothing.
            0 -> BDMainPageFragment(actions, viewModel)
            1 -> BDNoticeFragment(actions)
            2 -> BDMineFragment(actions, mainViewModel)
        }
    }
}
