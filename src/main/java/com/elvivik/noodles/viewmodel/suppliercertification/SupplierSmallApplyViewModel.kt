/*
 * Holds the state for a small-shop supplier application screen. It loads the current shop info and
 * a bank list bundled with the app, and sends save, apply and bind requests through the
 * repository. Each request collects a flow, clears the loading flag on every emission, and shows a
 * toast with the exception message on error. Navigation after a successful request goes through
 * action, which init replaces, so init should be called first.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.model.ZTFileEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.lljjcoder.utils.utils
import com.luck.picture.lib.utils.ToastUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class SupplierSmallApplyViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    /**
     * Compose state read by the UI. Each successful fetch replaces the whole entity, and on error
     * it keeps its previous value.
     */
    var myShopSmallInfo: MutableState<MyShopSmallInfoEntity> = mutableStateOf(
        MyShopSmallInfoEntity()
    )

    /**
     * Filled from bank.json in init. It stays empty if parsing yields null.
     */
    var bankList: List<BankEntity> = arrayListOf()

    /**
     * Built from the app context as a default until init assigns the supplied actions.
     */
    var action: MainActions = MainActions(NavController(App.CONTEXT))

    fun init(actions: MainActions) {
        initThat {
            action = actions
            getMyShopSmallInfo()
            // Bank list is bundled as a JSON asset
            val json = utils.getJson(
                App.CONTEXT,
                "bank.json"
            )
            // Builds a Moshi adapter for a list of BankEntity through a parameterized MutableList
            // type. A null parse result falls back to an empty list.
            bankList = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<BankEntity>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    BankEntity::class.java
                )
            ).fromJson(json) ?: arrayListOf()
        }
    }

    fun getMyShopSmallInfo() {
        async {
            repo.getMyShopSmallInfo().collectLatest {
                if (it is HttpResult.Success) {
                    myShopSmallInfo.value = it.result
                }
            }
        }
    }

    /**
     * Sets loading directly instead of calling startLoading. The parsed file entity reaches
     * onResult only on success, and the default callback ignores it.
     */
    fun initZTFile(url: String, onResult: (ZTFileEntity) -> Unit = {}) {
        loading.value = true
        async {
            repo.initZTFile(url).collectLatest {
                loading.value = false
                if (it is HttpResult.Success) {
                    onResult(it.result)
                } else if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    fun saveShopSmall(entity: MyShopSmallInfoEntity) {
        startLoading()
        async {
            repo.saveShopSmall(entity).collectLatest {
                loading.value = false
                // A successful save leaves the screen through upPress.
                if (it is HttpResult.Success) action.upPress()
                if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    fun shopApply() {
        startLoading()
        async {
            repo.shopApply().collectLatest {
                loading.value = false
                // After a successful apply, shop info is fetched again so the UI shows the updated
                // state.
                if (it is HttpResult.Success) getMyShopSmallInfo()
                if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    fun shopBind() {
        startLoading()
        async {
            repo.shopBind().collectLatest {
                loading.value = false
                // A successful bind opens the sign web view with the url, host and data from the
                // response.
                if (it is HttpResult.Success) action.gotoSignWebView(it.result.url, it.result.host, it.result.data)
                if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    /**
     * Does nothing here, because setup happens in init.
     */
    override fun start() {

    }

}
