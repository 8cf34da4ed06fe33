/*
 * Collapses the scaffold's bottom sheet. Collapse suspends, so it is launched in scope and invoke
 * returns at once.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.BottomSheetScaffoldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShopDetailScreenShopDetailScreenClosure1x2x1x1x3(
    private val scope: CoroutineScope,
    private val state: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.bottomSheetState.collapse()
        }
    }
}
