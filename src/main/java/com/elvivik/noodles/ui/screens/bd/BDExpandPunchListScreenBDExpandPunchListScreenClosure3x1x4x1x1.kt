/*
 * Stores the tapped customer in the shared AtomicReference and then shows the dialog, whose option
 * handler (4x1) reads that reference.
 */
package com.elvivik.noodles.ui.screens.bd

import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.vanpra.composematerialdialogs.MaterialDialogState
import java.util.concurrent.atomic.AtomicReference

internal class BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x4x1x1(
    private val expandPunchSelect: AtomicReference<BdCustomerInfoEntity?>,
    private val expandPunch: BdCustomerInfoEntity?,
    private val dialogState: MaterialDialogState,
) : () -> Unit {
    override fun invoke() {
        // A null customer becomes a fresh default entity, so the reference is non-null after this.
        this.expandPunchSelect.set(expandPunch ?: BdCustomerInfoEntity())
        this.dialogState.show()
    }
}
