/*
 * Click handler that hides the menu first and then opens the dialog whose state it was given.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.MutableState

import com.vanpra.composematerialdialogs.MaterialDialogState

internal class BossCircleScreenBossCircleScreenClosure2x1x1x1x1x1x1x2x2x3(
    private val isShowMenu: MutableState<Boolean>,
    private val dialogState: MaterialDialogState
) : () -> Unit {
    override fun invoke() {
        isShowMenu.value = false; dialogState.show()
    }

}
