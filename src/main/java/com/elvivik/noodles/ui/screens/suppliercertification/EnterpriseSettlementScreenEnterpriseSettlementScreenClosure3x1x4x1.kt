/*
 * Starts expanding the bottom sheet when invoked. expand suspends, so it runs in a coroutine on
 * the given scope, and the call returns before the sheet has opened.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x1x4x1(
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        scope.launch {
            scaffoldState.bottomSheetState.expand()
        }
    }
}
