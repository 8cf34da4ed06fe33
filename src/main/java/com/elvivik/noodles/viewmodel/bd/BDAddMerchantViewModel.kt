/*
 * Holds the Compose form state for adding a BD user and submits it through the repository. start()
 * registers an SMS SDK callback that keeps isSendCode in step with verification-code events.
 * addBdUser raises the loading flag, collects the repository flow, clears loading on each emission
 * and toasts the outcome.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class BDAddMerchantViewModel @Inject constructor(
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

    override fun start() {
        initThat{
            //注册一个事件回调，监听短信验证
            SMSSDK.registerEventHandler(object : EventHandler(){
                override fun afterEvent(event: Int, result: Int, data: Any) {
                    // True only for a completed get-verification-code event; any other event, or a
                    // failed one, resets it to false.
                    isSendCode.value = result == SMSSDK.RESULT_COMPLETE && event == SMSSDK.EVENT_GET_VERIFICATION_CODE
                }
            })
        }
    }

    /**
     * Values arrive as arguments rather than being read from the state fields above; onResult runs
     * only on success.
     */
    fun addBdUser(
        mobile:String,
        code:String,
        password:String,
        nickname:String,
        onResult: () -> Unit = { }
    ){
        loading.value = true
        async {
            repo.addBdUser(
                mobile,
                code,
                password,
                nickname,
            ).collectLatest {
                // Cleared before branching, so both success and error end loading.
                loading.value = false
                when(it){
                    is HttpResult.Success->{
                        onResult()
                        ToastUtils.showToast(App.CONTEXT,"新增成功")
                    }
                    is HttpResult.Error ->{
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }
}
