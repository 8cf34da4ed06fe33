/*
 * Renders one bottom navigation item for each label in listItem inside a row scope. The item whose
 * index matches the pager's current page is highlighted. Clicks are routed by index and login
 * state: to the login screen, to the nearby shop screen, or to the view model's page scroll. The
 * pager itself is moved by an effect keyed on currentPage, so it only moves once that state
 * changes. Icons and labels share one colour rule: yellow_700 when selected, border_color
 * otherwise.
 */
package com.elvivik.noodles.ui.screens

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
import com.elvivik.noodles.viewmodel.MainViewModel

/**
 * The order of listItem decides each tab's index, and the index alone picks its icon and its click
 * behaviour.
 */
internal class MainScreenBottomBarClosure1x1(
    private val listItem: List<String>,
    private val pagerState: PagerState,
    private val currentPage: MutableState<Int>,
    private val dirty: Int,
    private val actions: MainActions,
    private val viewModel: MainViewModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        listItem.forEachIndexed { index, s ->
            rowScope.BottomNavigationItem(
                selected = index == pagerState.currentPage,
                onClick = {
                    // Tabs from index 2 on require a login; tab 2 opens the nearby shop screen instead of a page
                    if (DataStoreUtils.getSyncData("token", "").isEmpty() && index >= 2) {
                        // Example: with no stored token, tapping index 3 opens login, while index
                        // 0 or 1 still scrolls as usual.
                        actions.gotoLogin()
                    } else if (index == 2) {
                        // This is reached only when a token is present, so a logged-in tap on
                        // index 2 never changes the pager page.
                        actions.gotoNearByShop()
                    } else {
                        // Indexes 0 and 1 always land here; 3 and above land here only when a
                        // token exists.
                        viewModel.scrollToPage(index)
                    }
                },
                icon = {
                    when (index) {
                        // Icons are chosen by fixed index, and index 2 or any index past 4 matches
                        // no branch, so only its label shows.
                        0 -> {
                            Icon(
                                painter = painterResource(R.drawable.ic_menu_main),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = if (pagerState.currentPage == index) yellow_700 else border_color,
                            )
                        }

                        1 -> {
                            Icon(
                                painter = painterResource(R.drawable.ic_menu_mall),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = if (pagerState.currentPage == index) yellow_700 else border_color,
                            )
                        }

                        3 -> {
                            Icon(
                                painter = painterResource(R.drawable.ic_menu_message),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = if (pagerState.currentPage == index) yellow_700 else border_color,
                            )
                        }

                        4 -> {
                            Icon(
                                painter = painterResource(R.drawable.ic_menu_mine),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = if (pagerState.currentPage == index) yellow_700 else border_color,
                            )
                        }
                    }
                },
                label = {
                    Text(
                        text = s,
                        color = if (pagerState.currentPage == index) yellow_700 else border_color,
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                },
            )
            // Reading the value here makes it the effect key, so a new currentPage restarts the
            // effect and scrolls the pager to that page; an unchanged value does not scroll again.
            val value = currentPage.value
            LaunchedEffect(value) {
                pagerState.scrollToPage(currentPage.value)
            }
        }
    }
}
