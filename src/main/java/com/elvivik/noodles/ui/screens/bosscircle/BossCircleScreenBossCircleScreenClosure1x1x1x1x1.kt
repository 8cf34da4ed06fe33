/*
 * Wraps MainActions as a no-argument function, so invoking it calls upPress on the stored actions.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import com.elvivik.noodles.navigation.MainActions

/**
 * @functional 返回上一页
 */
internal class BossCircleScreenBossCircleScreenClosure1x1x1x1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
