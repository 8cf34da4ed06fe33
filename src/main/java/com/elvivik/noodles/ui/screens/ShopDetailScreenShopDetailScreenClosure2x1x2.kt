/*
 * Click handler that opens the bottom sheet in status 2.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ShopDetailScreenShopDetailScreenClosure2x1x2(
    private val coroutineScope: CoroutineScope,
    private val showStatus: MutableState<Int>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        // expand() is a suspend call, so it runs in a launched coroutine. showStatus is set first,
        // so it already holds 2 while the sheet animates open.
        coroutineScope.launch {
            showStatus.value = 2
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
