/*
 * Wraps the back-button action as a plain function that calls upPress on the screen's MainActions.
 */
package com.elvivik.noodles.ui.screens.refund

import com.elvivik.noodles.navigation.MainActions

/**
 * 返回按钮点击回调
 */
internal class SupplierRefundScreenSupplierRefundScreenClosure1x1(
    val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
