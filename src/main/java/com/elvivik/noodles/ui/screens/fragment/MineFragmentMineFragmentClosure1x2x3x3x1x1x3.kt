/*
 * Click handler with no arguments that opens the order list, passing 3 to gotoMyOrder.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.navigation.MainActions

internal class MineFragmentMineFragmentClosure1x2x3x3x1x1x3(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.gotoMyOrder(3)
    }
}
