/*
 * Holds a customer record in Compose state for adding or editing, and sends saves to the
 * repository. Call setId before start, because start reads customerId and fetches the stored
 * record only when that id is nonzero. Saving picks the add or update request from the entity's
 * id, sets loading while the request runs, and clears it on each reply.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.isNullOrZero
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class BDAddOrEditCustomerInfoViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {
    var customerId: Long = 0L
    /**
     * This default is built from App.CONTEXT and stays in use until setActions replaces it.
     */
    var action = MainActions(NavController(App.CONTEXT))
    var customerInfoEntity: MutableState<BdCustomerInfoEntity> = mutableStateOf(BdCustomerInfoEntity())

    fun setActions(actions: MainActions){
        action = actions
    }

    /**
     * 设置客户信息id
     */
    fun setId(customerId:Long){
        this.customerId = customerId
    }

    override fun start() {
        initThat {
            // An id of 0 means a new customer, so nothing is fetched and the blank default entity
            // stays in place.
            if (customerId != 0L){
                getBdCustomerInfoList(customerId)
            }
        }
    }

    /**
     * 获得客户信息列表
     */
    private fun getBdCustomerInfoList(id:Long) {
        async {
            val flow = repo.getBdCustomerInfoList(id)
            flow.collectLatest {
                when(it){
                    is HttpResult.Success -> {
                        // Only the first record is used; an empty records list gives a fresh blank
                        // entity instead of an exception.
                        customerInfoEntity.value = it.result.records.getOrNull(0) ?: BdCustomerInfoEntity()
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }

    /**
     * 新增或修改客户信息
     */
    fun addOrEditCustomerInfo(entity:BdCustomerInfoEntity, onResult: () -> Unit = {}) {
        loading.value = true
        async {
            // When isNullOrZero holds for the id (for example null or 0), an add request is sent;
            // an id such as 5 sends an update instead.
            if (entity.id.isNullOrZero()){
                val flow = repo.addBdCustomerInfo(entity)
                flow.collectLatest {
                    // Reset before the branch so both success and error stop the loading state.
                    loading.value = false
                    when(it){
                        is HttpResult.Success -> {
                           // onResult runs only on success, before the toast.
                           onResult()
                            ToastUtils.showToast(App.CONTEXT, "新增成功")
                        }

                        is HttpResult.Error -> {
                            ToastUtils.showToast(App.CONTEXT, it.exception.message)
                        }
                    }
                }
            }else{
                val flow = repo.updateBdCustomerInfo(entity)
                flow.collectLatest {
                    loading.value = false
                    when(it){
                        is HttpResult.Success -> {
                            onResult()
                            ToastUtils.showToast(App.CONTEXT, "修改成功")
                        }

                        is HttpResult.Error -> {
                            ToastUtils.showToast(App.CONTEXT, it.exception.message)
                        }
                    }
                }
            }
        }
    }
}
