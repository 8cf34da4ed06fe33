/*
 * Holds the old, new and confirm password field states and submits a password change through the
 * repository. Call init first to install the screen's navigation actions. editPwd sets loading,
 * collects the repository flow and clears loading on each result. On success it navigates up with
 * a toast; otherwise it toasts the exception message.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class ModifyPasswordViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

     var oldPassword = mutableStateOf("")
     var password = mutableStateOf("")
     var confirmPassword = mutableStateOf("")

     /**
      * Default actions over a new NavController, used until init replaces them.
      */
     var action: MainActions = MainActions(NavController(App.CONTEXT))


    fun init(actions: MainActions) {
        initThat {
            this.action = actions
        }
    }

    //修改密码
    fun editPwd(oldPwd: String, newPwd: String, surePwd: String) {
        loading.value = true
        async {
            // Loading is cleared before branching, so both success and error hide it.
            repo.editPwd(oldPwd, newPwd, surePwd).collectLatest { result ->
                loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        action.upPress.invoke()
                        ToastUtils.showToast(App.CONTEXT, "\u4fee\u6539\u6210\u529f")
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
