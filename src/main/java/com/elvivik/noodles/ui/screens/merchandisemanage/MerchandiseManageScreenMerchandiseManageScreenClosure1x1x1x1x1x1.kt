/*
 * Function object that collapses the BottomSheetScaffold's sheet when invoked, so it can be passed
 * wherever a plain no-argument callback is expected.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Collapses the category bottom sheet
@OptIn(ExperimentalMaterialApi::class)
internal class MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x1x1(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // collapse() suspends while the sheet animates, so it has to run in a coroutine; invoke
        // returns at once and the animation finishes afterwards.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
