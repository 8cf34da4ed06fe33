/*
 * Base for screen ViewModels: a Compose loading flag, a page cursor that resets to 1, a run-once
 * guard around init blocks, and async, which launches in viewModelScope so the work is cancelled
 * when the ViewModel is cleared.
 */
package com.elvivik.noodles.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel 基类：加载状态、协程请求与一次性初始化
 */
abstract class BaseViewModel<T> : ViewModel() {

    // 加载中
    @JvmField
    val loading: MutableState<Boolean> = mutableStateOf(false)

    // 分页列表的当前页
    var listIndex: Int = 1

    private var initialized = false

    abstract fun start()

    fun getLoading(): MutableState<Boolean> = loading

    fun startLoading() {
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }

    fun resetListIndex() {
        listIndex = 1
    }

    // 只执行一次的初始化（块内的 start() 可再用 initThat）
    fun initThat(block: () -> Unit) {
        if (!initialized) {
            block()
            // Set only after block returns, so a block that throws leaves the guard open and the
            // next call retries it.
            initialized = true
        }
    }

    fun async(block: suspend () -> Unit): Job = viewModelScope.launch { block() }
}
