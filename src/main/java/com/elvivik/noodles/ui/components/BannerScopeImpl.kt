/*
 * Exposes a BannerState through BannerScope, and each getter reads the state on every access so
 * values stay current.
 */
package com.elvivik.noodles.ui.components

internal class BannerScopeImpl(private val state: BannerState) : BannerScope {
    override val currentPageOffset: Float get() = state.currentPageOffset
    override val currentPage: Int get() = state.currentPage
    override val initialPage: Int get() = state.initialPage
    override val showPageCount: Int get() = state.showPageCount
}
