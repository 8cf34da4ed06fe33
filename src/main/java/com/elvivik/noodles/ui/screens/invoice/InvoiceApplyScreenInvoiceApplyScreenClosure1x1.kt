/*
 * Callback that navigates back by calling upPress on the supplied MainActions.
 */
package com.elvivik.noodles.ui.screens.invoice

import com.elvivik.noodles.navigation.MainActions

class InvoiceApplyScreenInvoiceApplyScreenClosure1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
