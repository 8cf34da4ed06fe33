/*
 * Zero-argument callback that passes the draft held in its MutableState to publishCircle on the
 * view model.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.RequestPublishCircleEntity
import com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel

internal class PublishCircleScreenPublishCircleScreenClosure1x1x1x2x1(
    private val viewModel: PublishBossCircleViewModel,
    private val requestPublishCircleEntity: MutableState<RequestPublishCircleEntity>
) : () -> Unit {
    override fun invoke() {
        // The value is read at call time, so the newest draft is the one sent.
        viewModel.publishCircle(requestPublishCircleEntity.value)
    }
}
