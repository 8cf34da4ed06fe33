/*
 * Links a third-party openid to a phone number, and falls back to registering a new account when
 * linking fails. start() registers an SMS SDK handler that sets isSendCode, which tracks whether
 * requesting a verification code succeeded. relateOpenidAndMobile is the first attempt. On error
 * it sets isBind so the screen asks for a password and nickname, which register then submits
 * together with the same mobile, code and openid. Navigation on success goes through action, which
 * starts around a NavController built from App.CONTEXT until setActions replaces it.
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class RelateOpenidViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    //手机号
    var mobile: MutableState<String> = mutableStateOf("")

    //验证码
    var code: MutableState<String> = mutableStateOf("")

    //密码
    var password: MutableState<String> = mutableStateOf("")

    //昵称
    var nickname: MutableState<String> = mutableStateOf("")

    //是否发送验证码
    var isSendCode: MutableState<Boolean> = mutableStateOf(false)

    //是否需要补充信息绑定
    var isBind: MutableState<Boolean> = mutableStateOf(false)

    var action = MainActions(NavController(App.CONTEXT))

    fun setActions(actions: MainActions) {
        this.action = actions
    }

    override fun start() {
        // The handler is registered inside initThat, so it is set up whenever initThat runs its
        // block, not at construction.
        initThat {
            //注册短信验证码事件
            SMSSDK.registerEventHandler(object : EventHandler() {
                override fun afterEvent(event: Int, result: Int, data: Any) {
                    // The flag becomes true only when a get-verification-code event completes. Any
                    // other event, or a result that is not complete, sets it back to false.
                    if (result == SMSSDK.RESULT_COMPLETE && event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        isSendCode.value = true
                    } else {
                        isSendCode.value = false
                    }
                }
            })
        }
    }

    //关联openid与手机号
    fun relateOpenidAndMobile(mobile: String, code: String, openid: String) {
        loading.value = true
        async {
            // Each emission from the repository flow clears loading and is handled. collectLatest
            // cancels handling of an older result if a newer one arrives.
            repo.relateOpenidAndMobile(mobile, code, openid).collectLatest { apiResult ->
                loading.value = false
                // Any Error, whatever its cause, is treated as "this openid needs a new account"
                // and switches the screen to the register form.
                when (apiResult) {
                    is HttpResult.Success -> {
                        action.upPress.invoke()
                        ToastUtils.showToast(App.CONTEXT, "提交成功")
                    }
                    is HttpResult.Error -> {
                        //失败就需要补充信息
                        isBind.value = true
                        ToastUtils.showToast(App.CONTEXT, "请填写密码和昵称")
                    }
                }
            }
        }
    }

    //注册账号
    fun register(mobile: String, code: String, password: String, nickname: String, openid: String) {
        loading.value = true
        async {
            repo.register(mobile, code, password, nickname, openid).collectLatest { apiResult ->
                loading.value = false
                when (apiResult) {
                    is HttpResult.Success -> {
                        // Success returns to the previous screen through whichever MainActions was
                        // last set.
                        action.upPress.invoke()
                        ToastUtils.showToast(App.CONTEXT, "提交成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, apiResult.exception.message)
                    }
                }
            }
        }
    }

}
