/*
 * Drives the login screens: phone and password login, WeChat authorization, and picking one of
 * several user manager accounts. Each request sets the shared loading flag, runs inside async,
 * collects a repository flow with collectLatest and branches on the HttpResult it gets. The WeChat
 * path is a chain: loginWX sends the authorization request, the code that comes back must be
 * passed to getWXInfo, and that call feeds the unionid into loginByOpenid. Navigation after a
 * result goes through action, so screens should hand over their own MainActions via setActions
 * first.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.UserManagerEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class LoginViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    /**
     * Compose state holders; screens read and write .value, and reads during composition recompose
     * when the value changes.
     */
    var mobile = mutableStateOf("")

    var password = mutableStateOf("")

    var agree = mutableStateOf(false)

    /**
     * Starts empty and is replaced as a whole by getUserManagerList.
     */
    var userManageList = mutableStateOf<List<UserManagerEntity>>(ArrayList())

    /**
     * Default instance built on a new NavController from the application context; setActions swaps
     * in the screen's instance so navigation uses that one.
     */
    var action = MainActions(NavController(App.CONTEXT))

    fun setActions(actions: MainActions) {
        action = actions
    }

    /**
     * The password parameter shadows the password field; the request uses the argument, and
     * onResult runs only on Success.
     */
    fun login(phone: String, password: String, onResult: () -> Unit = {}) {
        loading.value = true
        async {
            repo.login(phone, password).collectLatest {
                // Cleared on every emission before branching, so loading also stops for results
                // that are neither Success nor Error.
                loading.value = false
                when (it) {
                    is HttpResult.Success -> {
                        onResult.invoke()
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    else -> {}
                }
            }
        }
    }

    fun loginWX() {
        // A new API object is created and registered on each call before sendReq; the
        // snsapi_userinfo scope asks for the user's profile access.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WX_APP_ID", false)
        iwxapi.registerApp("YOUR_WX_APP_ID")
        val req = SendAuth.Req();
        req.scope = "snsapi_userinfo";
        iwxapi.sendReq(req)
    }

    fun getWXInfo(code: String) {
        loading.value = true
        async {
            repo.getWXInfo(code).collectLatest {
                loading.value = false
                when (it) {
                    is HttpResult.Success -> {
                        // Success starts a second request, which sets loading again; Error is
                        // ignored here.
                        loginByOpenid(it.result.unionid)
                    }

                    is HttpResult.Error -> {

                    }

                    else -> {}
                }
            }
        }
    }

    private fun loginByOpenid(unionid: String) {
        loading.value = true
        async {
            repo.loginByOpenid(unionid).collectLatest {
                loading.value = false
                when (it) {
                    is HttpResult.Success -> action.upPress()

                    is HttpResult.Error -> {
                        // Every Error both shows the toast and navigates to the relate screen with
                        // the same unionid.
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                        // 微信未绑定账号：去关联手机号
                        action.gotoRelateOpenid(unionid)
                    }
                }
            }
        }
    }

    fun getUserManagerList(onResult: () -> Unit = {}) {
        // Unlike the other requests, this one leaves the loading flag untouched.
        async {
            repo.getUserManagerList().collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        // The list is stored before onResult runs, so the callback sees the new
                        // value.
                        userManageList.value = it.result
                        onResult.invoke()
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    else -> {}
                }
            }
        }
    }

    fun userManagerLogin(userId: Long) {
        loading.value = true
        async {
            repo.userManagerLogin(userId).collectLatest {
                loading.value = false
                when (it) {
                    is HttpResult.Success -> if (it.result.type == 5) action.popUpToBDMain() else action.upPress()

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Nothing is loaded at start; data arrives only through the explicit calls above.
     */
    override fun start() {
    }
}
