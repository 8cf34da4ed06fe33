/*
 * Callback that opens a Material dialog by calling show on the dialog state it was given.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.vanpra.composematerialdialogs.MaterialDialogState

class SmallSettlementScreenSmallSettlementScreenClosure3x1x1x1(private val dialogState: MaterialDialogState) : () -> Unit {
    override fun invoke() {
        dialogState.show()
    }
}
