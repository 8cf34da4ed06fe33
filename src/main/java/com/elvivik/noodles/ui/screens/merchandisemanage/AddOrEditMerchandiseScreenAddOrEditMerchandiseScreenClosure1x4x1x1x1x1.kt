/*
 * Click handler that collapses the bottom sheet. collapse() is a suspend function, so it runs in a
 * coroutine launched on the given scope, and invoke returns before the animation finishes.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x4x1x1x1x1 @OptIn(ExperimentalMaterialApi::class) constructor(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        // The launched job is not kept, so a second click starts another collapse.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
