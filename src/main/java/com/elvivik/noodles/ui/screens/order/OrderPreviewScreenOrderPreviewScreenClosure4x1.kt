/*
 * Callback that navigates back by invoking the upPress action; it keeps no state of its own.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.navigation.MainActions

internal class OrderPreviewScreenOrderPreviewScreenClosure4x1(
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        actions.upPress.invoke()
    }
}
