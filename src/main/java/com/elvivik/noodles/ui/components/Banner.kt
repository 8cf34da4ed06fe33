package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

interface BannerScope {
    val currentPageOffset: Float
    val currentPage: Int
    val initialPage: Int
    val showPageCount: Int
}

@Composable
fun rememberBannerState(): BannerState = rememberSaveable(saver = BannerState.saver) { BannerState() }

/**
 * 轮播图：loop 时页码无限，[content] 收到的是数据下标
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    count: Int,
    autoScroll: Boolean = true,
    loop: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: Dp = 0.dp,
    state: BannerState = rememberBannerState(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable BannerScope.(page: Int) -> Unit,
) {
    if (loop && state.initialPage == 0) state.initialPage = Int.MAX_VALUE / 2
    state.showPageCount = count
    val pagerState = rememberPagerState(initialPage = state.initialPage) { if (loop) Int.MAX_VALUE else count }
    state.pageState = pagerState
    if (autoScroll && count > 1) {
        LaunchedEffect(pagerState, count) {
            while (true) {
                delay(3000)
                if (!pagerState.isScrollInProgress) {
                    pagerState.animateScrollToPage(
                        if (loop || pagerState.currentPage + 1 < count) pagerState.currentPage + 1 else 0
                    )
                }
            }
        }
    }
    val scope = remember(state) { BannerScopeImpl(state) }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment
    ) { page ->
        scope.content(if (loop) (page - state.initialPage).floorMod(count) else page)
    }
}

fun Int.floorMod(other: Int): Int = Math.floorMod(this, other)
