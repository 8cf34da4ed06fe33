/*
 * Supplies a shared callback that has no effect when invoked.
 */
package com.elvivik.noodles.ui.screens.invoice

internal object ComposableSingletonsInvoiceApplyPageScreenKtClosure1x1 : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
