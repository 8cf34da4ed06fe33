/*
 * Callback that shows the MaterialDialogState passed in at construction each time it is invoked
 * with no arguments.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.vanpra.composematerialdialogs.MaterialDialogState

internal class PrivateSettlementScreenPrivateSettlementScreenClosure3x1x1x1(private val dialogState: MaterialDialogState) : () -> Unit {
    override fun invoke() = dialogState.show()
}
