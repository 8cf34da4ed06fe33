/*
 * Holds the forgot-password form as Compose state and submits a password reset through the
 * repository. init should run before resetPwd so that action holds the caller's navigation
 * actions. init also registers an SMS SDK handler that sets isSendCode when a verification-code
 * request completes. resetPwd sets loading around the request; on success it navigates back and
 * shows a toast, and otherwise it toasts the error message.
 */
package com.elvivik.noodles.viewmodel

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

/**
 * 忘记密码
 */
class ForgetPasswordViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    var mobile = mutableStateOf("")
    var code = mutableStateOf("")
    var password = mutableStateOf("")
    var confirmPassword = mutableStateOf("")

    var isSendCode = mutableStateOf(false)

    /**
     * Replaced in init; until then, upPress acts on a NavController created from the application
     * context.
     */
    var action = MainActions(NavController(App.CONTEXT))

    override fun start() {

    }

    fun init(actions: MainActions) {
        initThat {
            action = actions
            SMSSDK.registerEventHandler(object : EventHandler() {
                override fun afterEvent(event: Int, result: Int, data: Any) {
                    // Any other event or result, including a failed send, resets the flag to
                    // false.
                    isSendCode.value =
                        result == SMSSDK.RESULT_COMPLETE && event == SMSSDK.EVENT_GET_VERIFICATION_CODE
                }
            })
        }
    }

    fun resetPwd(mobile: String, code: String, password: String , nickname:String) {
        loading.value = true
        async {
            repo.resetPwd(mobile, code, password,nickname).collectLatest { result ->
                loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        action.upPress()
                        ToastUtils.showToast(App.CONTEXT,"修改成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT,result.exception.message)
                    }
                }
            }
        }
    }
}
