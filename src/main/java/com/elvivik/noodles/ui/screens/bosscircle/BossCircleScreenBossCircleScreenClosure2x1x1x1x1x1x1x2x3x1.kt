/*
 * Click handler that flips the menu's visibility, so shown becomes hidden and hidden becomes
 * shown.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.MutableState

internal class BossCircleScreenBossCircleScreenClosure2x1x1x1x1x1x1x2x3x1(private val isShowMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isShowMenu.value = !isShowMenu.value
    }

}
