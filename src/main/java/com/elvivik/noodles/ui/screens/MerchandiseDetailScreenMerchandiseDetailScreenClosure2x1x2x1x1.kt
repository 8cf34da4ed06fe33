/*
 * Click handler that writes 1 to the shared Constant.INDEX, then returns to the main screen
 * through actions.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.navigation.MainActions

internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x2x1x1(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        Constant.INDEX = 1
        actions.popUpToMain()
    }
}
