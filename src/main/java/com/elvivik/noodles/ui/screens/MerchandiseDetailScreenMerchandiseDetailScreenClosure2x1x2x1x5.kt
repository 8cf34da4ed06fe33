/*
 * Click handler that expands the bottom sheet of the given scaffold.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x2x1x5(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        // expand() suspends, so it runs in a coroutine launched on the supplied scope rather than
        // in the click callback itself.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
