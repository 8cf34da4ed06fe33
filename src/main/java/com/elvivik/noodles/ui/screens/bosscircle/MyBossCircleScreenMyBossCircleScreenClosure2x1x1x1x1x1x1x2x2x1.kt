/*
 * Menu action that hides the popup menu and then toggles the like on one circle through the view
 * model.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel

class MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x2x2x1(private val isShowMenu: MutableState<Boolean>, private val circle: CircleEntity?, private val viewModel: MyBossCircleViewModel) : () -> Unit {
    override fun invoke() {
        isShowMenu.value = false
        // A null circle falls back to id 0, which is still sent to the view model.
        val id = circle?.id ?: 0
        // Only a true thumbsFlag cancels the like; false or null adds one.
        if (circle?.thumbsFlag == true) {
            viewModel.cancelLikeCircle(id)
        } else {
            viewModel.likeCircle(id)
        }
    }
}
