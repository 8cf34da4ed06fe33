/*
 * Click handler that sets the dialog status to 1 and the type status to 1, then opens the bottom
 * sheet.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x3x1(
    private val coroutineScope: CoroutineScope,
    private val showDialogStatusState: MutableState<Int>,
    private val typeStatusState: MutableState<Int>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        showDialogStatusState.value = 1
        typeStatusState.value = 1
        // expand() suspends while the sheet animates, so it runs in a launched coroutine. The
        // status values are written before the launch, so they are already set when the sheet
        // opens.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
