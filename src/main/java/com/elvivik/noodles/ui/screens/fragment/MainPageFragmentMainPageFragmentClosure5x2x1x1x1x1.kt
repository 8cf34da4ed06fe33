/*
 * Click handler for one ad page that opens the video player with that ad's title and jump URL.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.AdEntity
import com.elvivik.noodles.navigation.MainActions

class MainPageFragmentMainPageFragmentClosure5x2x1x1x1x1(
    private val adList: MutableState<out List<AdEntity>>,
    private val page: Int,
    private val actions: MainActions
): (() -> Unit) {
    override fun invoke() {
        // Ads with a null or empty jumpUrl are ignored. page must still index into the current
        // list, or the lookup throws.
        if (!adList.value[page].jumpUrl.isNullOrEmpty()) {
            // A null title becomes an empty string.
            actions.gotoVideoPlayer(
                adList.value[page].title ?: "",
                adList.value[page].jumpUrl ?: ""
            )
        }
    }
}
