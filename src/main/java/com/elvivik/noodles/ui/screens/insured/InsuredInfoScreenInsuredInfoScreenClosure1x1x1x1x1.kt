/*
 * Zero-argument callback that, when invoked, calls upPress on the MainActions it was given.
 */
package com.elvivik.noodles.ui.screens.insured

import com.elvivik.noodles.navigation.MainActions

internal class InsuredInfoScreenInsuredInfoScreenClosure1x1x1x1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
