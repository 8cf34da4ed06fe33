/*
 * Function object that calls upPress on the held MainActions when it is invoked.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import com.elvivik.noodles.navigation.MainActions

internal class MyBossCircleScreenMyBossCircleScreenClosure1x1x1x1x1(private val actions: MainActions) : () -> Unit {
    override operator fun invoke(){
        actions.upPress()
    }
}
