/*
 * Loads and saves one customer's bank card details through HttpRepository, keeping the card in
 * Compose state for the form. Callers set the customer id (and navigation actions) before start
 * runs. start fetches the card only for a nonzero id. addOrEditBankCardInfo chooses update or add
 * by the entity's id and reports the outcome by toast and callback.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BdBankCardInfoEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.isNullOrZero
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class BDAddOrEditBankCardInfoViewModel @Inject constructor(
    private val repo:HttpRepository
): BaseViewModel<Any>() {

    /**
     * A successful fetch replaces the whole value, so Compose readers recompose. The initial empty
     * entity serves the add case.
     */
    var bankCardEntity: MutableState<BdBankCardInfoEntity> = mutableStateOf(BdBankCardInfoEntity())

    /**
     * Zero means there is no customer to load, so start skips the fetch.
     */
    var customerId: Long = 0

    var action: MainActions = MainActions(NavController(App.CONTEXT))

    fun setActions(actions: MainActions) {
        action = actions
    }
    fun setId(id: Long){
        customerId = id
    }


    override fun start() {
        initThat {
            // For example, setId(0) leaves the form blank, while setId(42) loads customer 42's
            // card.
            if (customerId != 0L) {
                getBDBankCardInfoByCustomer(customerId)
            }
        }
    }

    private fun getBDBankCardInfoByCustomer(id: Long) {
        async {
            repo.getBDBankCardInfoByCustomer(id).collectLatest { result ->
                if (result is HttpResult.Success) {
                    bankCardEntity.value = result.result
                }else if (result is HttpResult.Error) {

                }
            }
        }
    }

    fun addOrEditBankCardInfo(entity: BdBankCardInfoEntity, onResult: () -> Unit = {}) {
        loading.value = true
        async {
            // A null or zero id means the card has no record yet, so it is added. Any other id
            // updates that record.
            if (!entity.id.isNullOrZero()) {
                repo.updateBdBankCardInfo(entity).collectLatest { result ->
                    loading.value = false
                    if (result is HttpResult.Success) {
                        // onResult runs only on success, before the toast is shown.
                        onResult()
                        ToastUtils.showToast(App.CONTEXT, "修改成功")
                    }else if (result is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                }
            }else {
                repo.addBdBankCardInfo(entity).collectLatest { result ->
                    loading.value = false
                    if (result is HttpResult.Success) {
                        onResult()
                        ToastUtils.showToast(App.CONTEXT, "新增成功")
                    }else if (result is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                }
            }
        }
    }
}
