/*
 * Loads the current user's info and submits cash-out requests for a withdrawal screen. start()
 * fetches the user into Compose state, and applyCashout posts the amount, toasts the outcome and
 * goes back through action on success. setActions supplies the navigator used for that back step.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class WithdrawalsViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any?>() {

    var action: MainActions = MainActions(NavController(App.CONTEXT))

    /**
     * Starts as an empty entity and is replaced whole on each successful fetch.
     */
    var userInfoEntity = mutableStateOf(UserInfoEntity())

    fun setActions(actions: MainActions){
        action = actions
    }
    override fun start() {
        getUserInfo()
    }

    fun getUserInfo() {
        async {
            repo.getUserInfo().collectLatest {
                if (it is HttpResult.Success) {
                    // Error results leave the previous value in place.
                    userInfoEntity.value = it.result
                } else if (it is HttpResult.Error) {
                }
            }
        }
    }

    fun applyCashout(amount: Double) {
        async {
            repo.applyCashout(amount = amount, userBankCardId = 1)
                .collectLatest {
                    if (it is HttpResult.Success) {
                        ToastUtils.showToast(App.CONTEXT, "申请成功")
                        // Only a successful request navigates back; on error the screen stays
                        // open.
                        action.upPress()
                    } else if (it is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT,it.exception.message)
                    }
                }
        }
    }
}
