/*
 * Wraps MainActions as a no-argument function whose invocation calls gotoMyBossCircle on the
 * stored actions.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import com.elvivik.noodles.navigation.MainActions

/**
 * @functional 跳转到我的老板圈页面
 */
internal class BossCircleScreenBossCircleScreenClosure1x1x1x2x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.gotoMyBossCircle()
    }
}
