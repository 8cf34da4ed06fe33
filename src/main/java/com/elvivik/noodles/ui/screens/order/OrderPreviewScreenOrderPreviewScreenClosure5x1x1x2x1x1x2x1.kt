/*
 * Callback that expands the bottom sheet. Because expand() suspends while the sheet animates, it
 * is launched in the supplied scope, and the call returns immediately.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderPreviewScreenOrderPreviewScreenClosure5x1x1x2x1x1x2x1(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
    }
}
