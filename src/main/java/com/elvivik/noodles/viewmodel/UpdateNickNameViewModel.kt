/*
 * Sends a new nickname to the server; on success it navigates back and shows a confirmation toast,
 * and on error it toasts the exception message. start does nothing. The screen's navigation
 * arrives through init, and the loading flag is set directly rather than via
 * startLoading/stopLoading.
 */
package com.elvivik.noodles.viewmodel

import androidx.navigation.NavController
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class UpdateNickNameViewModel @Inject constructor(private val repo:HttpRepository): BaseViewModel<Any>() {

    override fun start() = Unit

    var action: MainActions  = MainActions(NavController(App.CONTEXT))

    /**
     * Call before updateNickName, otherwise upPress runs on the navigator built from the
     * application context.
     */
    fun init(actions: MainActions){
        initThat {
            action = actions
        }
    }

    fun updateNickName(nickName: String){
        loading.value = true
        async {
             repo.updateNickName(nickName).collectLatest {
                 // Cleared on any emission, so a failed request also hides the indicator.
                 loading.value = false
                 when(it){
                     is HttpResult.Success<String>->{
                         action.upPress.invoke()
                         ToastUtils.showToast(App.CONTEXT,"修改成功")
                     }
                     is HttpResult.Error ->{
                         ToastUtils.showToast(App.CONTEXT,it.exception.message)
                     }
                 }
             }
        }
    }

}
