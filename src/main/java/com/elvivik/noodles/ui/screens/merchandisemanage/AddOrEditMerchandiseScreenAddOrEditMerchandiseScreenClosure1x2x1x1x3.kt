/*
 * Collapses the scaffold's bottom sheet when called; collapse suspends, so it is launched on the
 * given scope and invoke returns before the sheet finishes moving.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1x1x3(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() = collapse()

    private fun collapse() {
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
