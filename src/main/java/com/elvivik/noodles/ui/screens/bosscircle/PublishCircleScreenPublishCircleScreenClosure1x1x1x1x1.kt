/*
 * Back-navigation callback: invoking it calls upPress on the stored MainActions.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import com.elvivik.noodles.navigation.MainActions

internal class PublishCircleScreenPublishCircleScreenClosure1x1x1x1x1(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
