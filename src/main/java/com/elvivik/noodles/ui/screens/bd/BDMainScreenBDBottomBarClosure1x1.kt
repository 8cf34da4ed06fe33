/*
 * Draws one bottom navigation item per entry in listItem as a composable lambda over a RowScope,
 * with selection, icon tint and label colour all following pagerState.currentPage. A click reads
 * the stored token and either opens login or asks the view model to scroll to that index. The
 * pager itself moves separately: a LaunchedEffect keyed on currentPage.value scrolls pagerState
 * whenever that shared state changes, so currentPage is the value other code writes to change the
 * page.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.BDMainViewModel

/**
 * PagerState belongs to Compose's experimental foundation API, which this opt-in acknowledges.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class BDMainScreenBDBottomBarClosure1x1(
    private val listItem: List<String>,
    private val pagerState: PagerState,
    private val currentPage: MutableState<Int>,
    private val actions: MainActions,
    private val viewModel: BDMainViewModel
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        BottomNavigation: RowScope,
    ) {
        // Item order fixes the page mapping: the entry at index i is selected and tinted when the
        // pager shows page i.
        listItem.forEachIndexed { index, item ->
            BottomNavigation.BottomNavigationItem(
                selected = index == pagerState.currentPage,
                onClick = {
                    val token = DataStoreUtils.getSyncData("token", "")
                    if (token.isEmpty()) {
                        // An empty stored token takes the user to login and leaves the current
                        // page unchanged.
                        actions.gotoLogin()
                    } else {
                        // 点击 BottomNavigation 跳转页面
                        viewModel.scrollToPage(index)
                    }


                },
                icon = {
                    when (index) {
                        // Only indices 0, 1 and 2 have icons; any later entry in listItem falls
                        // through the when and gets an empty icon slot.
                        0 -> Icon(
                            painter = painterResource(id = R.drawable.ic_menu_main),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = if (pagerState.currentPage == 0) yellow_700 else border_color
                        )

                        1 -> Icon(
                            painter = painterResource(id = R.drawable.ic_menu_message),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = if (pagerState.currentPage == 1) yellow_700 else border_color
                        )

                        2 -> Icon(
                            painter = painterResource(id = R.drawable.ic_menu_mine),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = if (pagerState.currentPage == 2) yellow_700 else border_color
                        )
                    }
                },
                label = {
                    Text(
                        text = item,
                        color = if (pagerState.currentPage == index) yellow_700 else border_color,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            )

            // Declared inside the loop, so one effect exists per item; each restarts when
            // currentPage.value changes and scrolls the pager to that same target page.
            LaunchedEffect(currentPage.value) {
                pagerState.scrollToPage(currentPage.value)
            }
        }
    }
}
