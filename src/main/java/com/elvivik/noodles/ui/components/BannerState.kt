/*
 * Holds a banner pager's state: the page and offset come from a PagerState assigned later, the
 * page count lives in Compose state, and scrolling is delegated to that PagerState.
 */
package com.elvivik.noodles.ui.components

import androidx.annotation.FloatRange
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

class BannerState(
    initialPage: Int = 0,
) {

    /**
     * Must be assigned before currentPage, currentPageOffset or either scroll method is used,
     * otherwise reading it throws.
     */
    internal lateinit var pageState: PagerState

    var initialPage: Int = initialPage

    /**
     * 数据长度
     */
    private var _pageCount: Int by mutableStateOf(0)

    val currentPage: Int get() = pageState.currentPage

    val currentPageOffset: Float get() = pageState.currentPageOffsetFraction

    var showPageCount: Int
        get() = _pageCount
        /**
         * Writes the snapshot state only when the value actually changes.
         */
        internal set(value) {
            if (value != _pageCount) _pageCount = value
        }

    /**
     * 滚动到指定页
     * @param page 滚动到的页
     * @param pageOffset page的偏移,有效范围[-0.5, 0.5]
     */
    suspend fun scrollToPage(
        page: Int,
        @FloatRange(from = -0.5, to = 0.5) pageOffset: Float = 0f,
    ) {
        pageState.scrollToPage(page, pageOffset)
    }

    suspend fun animateScrollToPage(
        page: Int,
        @FloatRange(from = -0.5, to = 0.5) pageOffset: Float = 0f,
    ) {
        pageState.animateScrollToPage(page, pageOffset)
    }

    /**
     * Restoring calls BannerState(it), so the restored state needs its pageState assigned again
     * and its page count starts at 0; a state saved with initialPage 3 comes back with initialPage
     * 3.
     */
    companion object {
        /**
         * Saver of [BannerState].
         * Only [BannerState.initialPage] is saved.
         */
        val saver: Saver<BannerState, *> = Saver(
            save = { it.initialPage },
            restore = { BannerState(it) }
        )
    }
}
