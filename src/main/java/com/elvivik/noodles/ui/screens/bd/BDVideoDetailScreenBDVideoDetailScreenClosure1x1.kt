/*
 * Zero-argument callback that forwards each invocation to actions.upPress.
 */
package com.elvivik.noodles.ui.screens.bd

import com.elvivik.noodles.navigation.MainActions

internal class BDVideoDetailScreenBDVideoDetailScreenClosure1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
