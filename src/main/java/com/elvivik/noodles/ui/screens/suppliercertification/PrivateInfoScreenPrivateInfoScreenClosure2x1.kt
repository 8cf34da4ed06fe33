/*
 * Zero-argument callback that runs the upPress action of the captured MainActions each time it is
 * invoked.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

internal class PrivateInfoScreenPrivateInfoScreenClosure2x1(
    private val actions: MainActions
) : Function0<Unit> {
    override fun invoke() {
        actions.upPress.invoke()
    }
}
