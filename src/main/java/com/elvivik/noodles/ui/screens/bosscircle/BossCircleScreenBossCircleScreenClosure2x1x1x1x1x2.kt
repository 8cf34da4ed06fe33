/*
 * Dialog content that shows a single text input and, on submit, posts the entered text as a
 * comment on the circle whose id is held in the state.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.input

internal class BossCircleScreenBossCircleScreenClosure2x1x1x1x1x2(
    private val viewModel: BossCircleViewModel,
    private val circleId: MutableState<Int>
) : @Composable (MaterialDialogScope) -> Unit {
    @Composable
    override fun invoke(dialogScope: MaterialDialogScope) {
        // circleId is read inside the callback, so the id used is the one held at submit time, not
        // when the dialog opened.
        dialogScope.input(label = "评论", placeholder = "") { inputString ->
            viewModel.commentOnCircle(circleId.value, inputString, 0)
        }
    }

}
