/*
 * Click handler with no arguments that opens the store collection screen through the shared
 * MainActions navigator.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.navigation.MainActions

internal class MineFragmentMineFragmentClosure1x2x4x2x1x1x1(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.gotoStoreCollection()
    }
}
