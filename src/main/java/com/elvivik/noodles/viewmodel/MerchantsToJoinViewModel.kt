/*
 * Holds the form state for a store-opening application and submits it through the repository. Call
 * init first: it installs the screen's navigation actions and registers an SMS event handler that
 * drives isSendCode. applyOpenStore sets loading, collects the repository flow and clears loading
 * on each emission. On success it navigates up and shows a toast; on failure it toasts the
 * exception message.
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

//申请开通店铺
class MerchantsToJoinViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    var name = mutableStateOf("")
    var cityCode = mutableStateOf("")
    var cityName = mutableStateOf("\u8bf7\u9009\u62e9")
    var mobile = mutableStateOf("")
    var code = mutableStateOf("")
    var isSendCode = mutableStateOf(false)


    /**
     * Default actions over a new NavController built from the app context, used until init
     * replaces them with the screen's actions.
     */
    var action: MainActions = MainActions(NavController(App.CONTEXT))


    fun init(actions: MainActions) {
        initThat {
            this.action = actions

            SMSSDK.registerEventHandler(object :
                EventHandler() { // 注册短信回调
                override fun afterEvent(event: Int, result: Int, data: Any) {
                    // The flag is true only when a verification-code request completes; any other
                    // event or result resets it to false.
                    isSendCode.value = (result == SMSSDK.RESULT_COMPLETE) && (event == SMSSDK.EVENT_GET_VERIFICATION_CODE)
                }
            }
            )
        }
    }

    //提交申请
    fun applyOpenStore(cityCode: String, name: String, phone: String, code: String) {
        loading.value = true
        async {
            repo.applyOpenStore(cityCode, name, phone, code).collectLatest { result ->
                loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        // Leaves the screen before the toast, so a call made before init uses the
                        // default actions.
                        action.upPress.invoke()
                        ToastUtils.showToast(App.CONTEXT, "\u7533\u8bf7\u6210\u529f")

                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                }
            }
        }
    }

    override fun start() {}

}
