/*
 * Process-wide mutable flags shared by screens: starting tab, a Compose-observed reload signal and
 * a double-back exit marker.
 */
package com.elvivik.noodles.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object Constant {
    // 主页初始选中的标签页
    var INDEX: Int = 0

    // 删除或修改后，列表页重新加载
    val isReload: MutableState<Boolean> = mutableStateOf(false)

    // 再按一次退出
    var twoBackFinishActivity: Boolean = false
}
