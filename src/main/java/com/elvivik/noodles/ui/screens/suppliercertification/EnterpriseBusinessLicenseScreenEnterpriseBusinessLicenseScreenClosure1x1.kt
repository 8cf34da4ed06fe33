/*
 * Back action that, each time it is invoked, asks the held MainActions to navigate up through
 * upPress.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

/**
 * Action to go back (navigate up).
 */
internal class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure1x1(private val actions: MainActions) : Function0<Unit> {
    override fun invoke() {
        actions.upPress()
    }
}
