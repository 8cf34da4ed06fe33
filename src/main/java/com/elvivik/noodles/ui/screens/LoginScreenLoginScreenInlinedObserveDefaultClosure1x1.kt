/*
 * Collects WechatEvent values from a flow. Because emit suspends inside whenStateAtLeast until the
 * lifecycle reaches minState, a slow lifecycle also holds back the upstream flow. A SetCode event
 * hands its code to the view model's getWXInfo.
 */
package com.elvivik.noodles.ui.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

// Handles WeChat events only while the lifecycle is at least in minState.
class LoginScreenLoginScreenInlinedObserveDefaultClosure1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val viewModel: LoginViewModel
) :
    FlowCollector<WechatEvent> {

    override suspend fun emit(value: WechatEvent) {
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            // Only SetCode does any work; every other WechatEvent falls into the empty branch and
            // is dropped.
            when (value) {
                is WechatEvent.SetCode -> {
                    viewModel.getWXInfo(value.code)
                }
                else -> {

                }
            }
        }
    }
}
