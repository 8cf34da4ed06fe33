/*
 * Holds a paged order list for a screen, picking the buyer or supplier source from the stored
 * "type" value and filtering it by status. Start and refresh both go through fetchData, which
 * replaces the LiveData's flow. Order actions call the repository, then refresh and show a toast.
 * Status must be set before a fetch for it to take effect.
 */
package com.elvivik.noodles.viewmodel.order

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyOrderViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {
    /**
     * Status filter passed to the repository; setStatusValue does not reload, so a start or
     * refresh must follow for a new value to apply.
     */
    var status: Int = 0
    var pagingList =
        MutableLiveData<Flow<PagingData<OrderDetailEntity>>>(null)

    var refreshing = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun setStatusValue(statusValue: Int) {
        status = statusValue
    }

    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Observers get null first, so the old list is dropped before the new flow arrives.
        pagingList.value = null
        fetchData()
        // fetchData only assigns a flow and does not wait for loading, so this keeps refreshing
        // true for at least 100 ms.
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        // Type 2 selects buyer orders and 3 supplier orders; any other value leaves pagingList as
        // it was, which after refresh means null.
        if (DataStoreUtils.getSyncData("type", 0) == 2) {//买方订单
            pagingList.value = getBuyerOrderList()
        } else if (DataStoreUtils.getSyncData("type", 0) == 3) {//供应商订单
            pagingList.value = getSupplierOrderList()
        }
    }

    /**
     * cachedIn keeps loaded pages for the life of viewModelScope, so later collectors share them.
     */
    private fun getBuyerOrderList(): Flow<PagingData<OrderDetailEntity>> =
        repo.getBuyerOrderList(status).cachedIn(viewModelScope)

    private fun getSupplierOrderList(): Flow<PagingData<OrderDetailEntity>> =
        repo.getSupplierOrderList(status).cachedIn(viewModelScope)

    fun sendSupplierOrder(id: Int) {
        async {
            repo.sendSupplierOrder(id).collectLatest {
                // Results that are neither Success nor Error are ignored.
                if (it is HttpResult.Success) {
                    refresh()
                    ToastUtils.showToast(App.CONTEXT, "已发货")
                } else if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    fun sureBuyerReceived(id: Int) {
        async {
            repo.sureBuyerReceived(id).collectLatest {
                if (it is HttpResult.Success) {
                    refresh()
                    ToastUtils.showToast(App.CONTEXT, "操作成功")
                } else if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}
