/*
 * A no-argument function object that, when invoked, runs the gotoSmallShopInfo action of the held
 * MainActions.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

internal class SmallInfoScreenSmallScreenClosure3x1x1x1x3(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.gotoSmallShopInfo.invoke()
    }
}
