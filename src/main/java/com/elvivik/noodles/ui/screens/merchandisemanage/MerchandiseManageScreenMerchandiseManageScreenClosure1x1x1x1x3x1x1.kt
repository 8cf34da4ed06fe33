/*
 * Callback that overwrites the selected category status string held in Compose state with each
 * value it receives.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState

internal class MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x3x1x1(private val categoryStatus: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        categoryStatus.value = it
    }
}
