/*
 * Navigates back three levels in one tap by calling upPress three times in a row.
 */
package com.elvivik.noodles.ui.screens.refund

import com.elvivik.noodles.navigation.MainActions

internal class RequestRefundScreenRequestRefundScreenClosure2x1x5x1(
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        actions.upPress()
        actions.upPress()
        actions.upPress()
    }
}
