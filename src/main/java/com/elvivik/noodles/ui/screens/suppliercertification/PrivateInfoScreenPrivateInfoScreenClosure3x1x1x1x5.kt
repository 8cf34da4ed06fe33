/*
 * Zero-argument callback that runs the captured MainActions' gotoPrivateSettlement action on every
 * invocation and keeps no other state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

internal class PrivateInfoScreenPrivateInfoScreenClosure3x1x1x1x5(
    private val actions: MainActions
) : Function0<Unit> {
    override fun invoke() {
        actions.gotoPrivateSettlement.invoke()
    }
}
