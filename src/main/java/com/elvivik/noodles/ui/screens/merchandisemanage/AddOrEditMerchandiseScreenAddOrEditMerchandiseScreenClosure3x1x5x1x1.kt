/*
 * Click handler that sets the dialog status to 2 and then opens the bottom sheet, leaving any type
 * status as it was.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x5x1x1(
    private val coroutineScope: CoroutineScope,
    private val showDialogStatusState: MutableState<Int>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        showDialogStatusState.value = 2
        // expand() suspends during the animation, so it is launched in the caller's scope and
        // invoke returns at once.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
