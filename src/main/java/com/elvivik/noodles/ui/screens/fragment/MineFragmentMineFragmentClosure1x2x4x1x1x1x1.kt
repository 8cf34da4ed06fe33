/*
 * Click handler with no arguments that opens the order list, passing 1 to gotoMyOrder.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.navigation.MainActions

internal class MineFragmentMineFragmentClosure1x2x4x1x1x1x1(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.gotoMyOrder(1)
    }
}
