/*
 * Collapses the bottom sheet of the given scaffold state each time this no-argument callback is
 * invoked.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x1x1(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // collapse() is a suspend call that waits for the sheet to move, so it runs in a coroutine
        // in the given scope and invoke returns at once.
        scope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
