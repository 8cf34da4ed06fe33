/*
 * Builds the body of a material dialog as one text input whose submitted text is posted as a
 * comment on the circle in circleId.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.input

class MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x2(private val viewModel: MyBossCircleViewModel, private val circleId: MutableState<Int>) : @Composable (MaterialDialogScope) -> Unit {
    /**
     * circleId.value is read only when input is submitted, so the id used is whatever was last
     * set; the third argument is always 0.
     */
    @Composable
    override fun invoke(p1: MaterialDialogScope) {
        //评论输入框
        p1.input(label = "评论", placeholder = "",
            onInput = {
                viewModel.commentOnCircle(circleId.value, it, 0)
            })
    }
}
