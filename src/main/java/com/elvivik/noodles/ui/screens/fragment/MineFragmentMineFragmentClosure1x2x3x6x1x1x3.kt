/*
 * Click handler with no arguments that opens the boss circle screen through the shared MainActions
 * navigator.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.navigation.MainActions

internal class MineFragmentMineFragmentClosure1x2x3x6x1x1x3(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.gotoBossCircle()
    }
}
