/*
 * Wraps MainActions as a no-argument function whose invocation calls gotoPublishCircle on the
 * stored actions.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import com.elvivik.noodles.navigation.MainActions

/**
 * @functional 跳转到发布老板圈页面
 */
internal class BossCircleScreenBossCircleScreenClosure1x1x1x2x2(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.gotoPublishCircle()
    }
}
