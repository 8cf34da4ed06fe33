/*
 * Callback that hands navigating up to the shared MainActions instance.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import com.elvivik.noodles.navigation.MainActions

internal class MerchandiseManageScreenMerchandiseManageScreenClosure2x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
