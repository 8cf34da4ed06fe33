/*
 * Exposes a paged list of supplier refund orders filtered by status, and lets the screen accept or
 * refuse a refund. fetchData builds the list from whatever status holds at that moment, so
 * setStatusValue must run before start or refresh for the filter to apply. After a successful
 * accept or refuse, refresh reloads the list and a toast is shown; errors show a toast only.
 */
package com.elvivik.noodles.viewmodel.refund

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.model.RequestRefundEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SupplierRefundViewModel @Inject constructor(
    private val repo: HttpRepository,
) : BaseViewModel<Any>() {

    //售后订单状态
    var status: Int = 0

    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun setStatusValue(statusValue: Int) {
        status = statusValue
    }

    var pagingList =
        MutableLiveData<Flow<PagingData<OrderRefundEntity>>?>(null)

    var refreshing: MutableState<Boolean> = mutableStateOf(false)

    //刷新数据
    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Clearing to null first gives observers an empty state between the old flow and the new
        // one.
        pagingList.value = null
        fetchData()
        // Keeps refreshing true for 100 ms; it does not wait for the first page to load.
        delay(100)
        refreshing.value = false

    }

    private fun fetchData() {
        pagingList.value = getSupplierOrderRefundList()
    }

    /**
     * 供货商退货退款列表
     */
    private fun getSupplierOrderRefundList(): Flow<PagingData<OrderRefundEntity>> {
        // cachedIn lets collectors share the loaded pages for as long as viewModelScope lives.
        return repo.getSupplierOrderRefundList(status,0).cachedIn(viewModelScope)
    }

    //同意退款
    fun supplierOrderSureRefund(entity: RequestRefundEntity){
        async {
            repo.supplierOrderSureRefund(entity).collectLatest {
                when (it) {
                     is HttpResult.Success -> {
                        // refresh launches its own coroutine, so the toast shows without waiting
                        // for the reload.
                        refresh()
                         ToastUtils.showToast(App.CONTEXT,"操作成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT,it.exception.message)
                    }
                }
            }
        }
    }
    //拒绝退款
    fun supplierOrderRefuseRefund(entity: RequestRefundEntity){
        async {
            repo.supplierOrderRefuseRefund(entity).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        refresh()
                        ToastUtils.showToast(App.CONTEXT,"操作成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT,it.exception.message)
                    }
                }
            }
        }
    }

}
