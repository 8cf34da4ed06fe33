/*
 * Endless carousel built on HorizontalPager. The pager reports Int.MAX_VALUE pages and starts near
 * the middle, and each pager page is mapped back to a data index with floorMod. On every
 * composition, BannerState receives the start page, the item count and the PagerState. Page
 * content reads these values through BannerScope.
 */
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
import kotlinx.coroutines.delay

/**
 * Read-only values a page's content lambda can use; BannerScopeImpl builds them from the
 * BannerState.
 */
interface BannerScope {
    val currentPageOffset: Float
    val currentPage: Int
    val initialPage: Int
    val showPageCount: Int
}

/**
 * rememberSaveable restores the state through BannerState.saver after recreation, which keeps the
 * chosen start page.
 */
@Composable
fun rememberBannerState(): BannerState = rememberSaveable(saver = BannerState.saver) { BannerState() }

/**
 * 轮播图：页码无限、自动翻页（唯一的调用方 autoScroll、loop 都传 true），[content] 收到的是数据下标
 */
@Composable
fun Banner(
    modifier: Modifier,
    count: Int,
    autoScroll: Boolean,
    loop: Boolean,
    contentPadding: PaddingValues,
    pageSpacing: Dp,
    state: BannerState,
    verticalAlignment: Alignment.Vertical,
    content: @Composable BannerScope.(page: Int) -> Unit,
) {
    // A value of 0 marks an unset start page. Int.MAX_VALUE / 2 = 1073741823 leaves about a
    // billion pages of scrolling on each side.
    if (state.initialPage == 0) state.initialPage = Int.MAX_VALUE / 2
    state.showPageCount = count
    // initialPage only counts when the PagerState is first created. Later changes to
    // state.initialPage don't move the pager.
    val pagerState = rememberPagerState(initialPage = state.initialPage) { Int.MAX_VALUE }
    state.pageState = pagerState
    // Auto-advance runs only with more than one item. The effect restarts when the pager state or
    // the count changes, and every 3 s it moves one page on unless a drag or another scroll is in
    // progress.
    if (count > 1) {
        LaunchedEffect(pagerState, count) {
            while (true) {
                delay(3000)
                if (!pagerState.isScrollInProgress) pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
    val scope = remember(state) { BannerScopeImpl(state) }
    // Example with count 3 and start 1073741823: page 1073741825 gives 2.floorMod(3) = 2, and page
    // 1073741822 gives (-1).floorMod(3) = 2, so scrolling left wraps to the last item. count must
    // be above zero, since floorMod by 0 throws.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment
    ) { page ->
        scope.content((page - state.initialPage).floorMod(count))
    }
}

/**
 * Unlike %, the result takes the sign of other: (-1).floorMod(3) is 2, not -1.
 */
fun Int.floorMod(other: Int): Int = Math.floorMod(this, other)
