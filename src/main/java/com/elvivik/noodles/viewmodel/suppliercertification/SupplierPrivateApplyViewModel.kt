/*
 * Keeps a shop's private info as Compose state, keeps a bank list parsed from bank.json, and sends
 * save, apply, bind and file requests through HttpRepository. Each request collects a repository
 * flow with collectLatest inside async. init sets action and fills bankList and myShopPrivateInfo.
 * Save, apply and bind call startLoading, then hand each flow result to a closure object built
 * with this view model.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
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

class SupplierPrivateApplyViewModel @Inject constructor(
        private val repo: HttpRepository,
) : BaseViewModel<Any>() {

    /**
     * Replaced as a whole on each successful load, so observers see a new value rather than an
     * in-place change.
     */
    var myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity> = mutableStateOf(MyShopPrivateInfoEntity())

    var bankList: MutableList<BankEntity> = ArrayList()

    /**
     * Default built on App.CONTEXT; init replaces it with the caller's actions.
     */
    var action = MainActions(navController = NavController(App.CONTEXT))

    override fun start() {

    }

    fun init(actions: MainActions) {
        initThat {
            action = actions
            loadMyShopPrivateInfo()
            val json = utils.getJson(App.CONTEXT, "bank.json")
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val type = Types.newParameterizedType(MutableList::class.java, BankEntity::class.java)
            val adapter = moshi.adapter<MutableList<BankEntity>>(type)

            // If parsing yields null, the list becomes empty instead of null.
            bankList = adapter.fromJson(json) ?: ArrayList()
        }
    }

    fun loadMyShopPrivateInfo() {
        async {
            repo.getMyShopPrivateInfo().collectLatest {
                if (it is HttpResult.Success) {
                    // Non-success results leave the previous value unchanged.
                    myShopPrivateInfo.value = it.result
                }
            }
        }
    }

    fun initZTFile(url: String, onResult: (result: ZTFileEntity) -> Unit = {}) {
        loading.value = true
        async {
            repo.initZTFile(url).collectLatest {
                // The flag is cleared on every emission, whatever its type, before the result is
                // inspected.
                loading.value = false
                if (it is HttpResult.Success) {
                    // onResult runs only on success; an error shows a toast instead.
                    onResult(it.result)
                } else if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    fun saveShopPrivate(entity: MyShopPrivateInfoEntity) {
        startLoading()
        async {
            repo.saveShopPrivate(entity).collectLatest(SupplierPrivateApplyViewModelSaveShopPrivateClosure1x1(this))
        }
    }

    fun shopApply() {
        startLoading()
        async {
            repo.shopApply().collectLatest(SupplierPrivateApplyViewModelShopApplyClosure1x1(this))
        }
    }

    fun shopBind() {
        startLoading()
        async {
            repo.shopBind().collectLatest(SupplierPrivateApplyViewModelShopBindClosure1x1(this))
        }
    }
}
