/*
 * Keeps registration form fields as Compose state, flags SMS code delivery from SDK events, and
 * submits registration through the repository. start() must run first so the SMS handler is
 * registered; register() then shows loading, collects the repository flow, and either navigates
 * back with a toast or toasts the error message.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class RegisterViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    // 可通过 setActions 替换
    var action = MainActions(NavController(App.CONTEXT))
    var mobile: MutableState<String> = mutableStateOf("")
    var code: MutableState<String> = mutableStateOf("")
    var password: MutableState<String> = mutableStateOf("")
    var nickname: MutableState<String> = mutableStateOf("")

    var isSendCode: MutableState<Boolean> = mutableStateOf(false) //验证码是否发送成功

    /**
     * Replaces the default action, so upPress after a successful register uses the given
     * navigation.
     */
    fun setActions(actions: MainActions) {
        action = actions
    }

    override fun start() {
        initThat {
            //注册短信事件监听
            SMSSDK.registerEventHandler(object : EventHandler() {
                override fun afterEvent(event: Int, result: Int, data: Any) {
                    // True only for result -1 with event 2; any other event resets it to false.
                    isSendCode.value = result == -1 && event == 2
                }
            })
        }
    }

    /**
     * Uses its arguments, not the state fields above.
     */
    fun register(mobile: String, code: String, password: String, nickname: String) {
        loading.value = true
        async {
            repo.register(mobile, code, password, nickname).collectLatest {
                // Cleared on every emission before branching, so both outcomes hide loading.
                loading.value = false
                when (it) {
                    is HttpResult.Success -> {
                        action.upPress()
                        ToastUtils.showToast(App.CONTEXT, "注册成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }
}
