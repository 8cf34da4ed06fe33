/*
 * Expands the bottom sheet scaffold's sheet in a launched coroutine, because expand() suspends
 * while the sheet animates open; invoke itself returns immediately.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SmallSettlementScreenSmallSettlementScreenClosure3x1x4x1(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
