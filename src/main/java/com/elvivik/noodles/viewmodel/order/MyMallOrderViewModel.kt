/*
 * Supplies a paged, status-filtered order list and sends receipt confirmations. fetchData builds a
 * repository Flow for the current status, caches it in viewModelScope and publishes it through
 * pagingList. refresh rebuilds that Flow while toggling refreshing. Both confirm calls trigger
 * refresh on success, so the list reloads with the current status.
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
import com.luck.picture.lib.utils.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MyMallOrderViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {
    /**
     * Filter sent to the repository on each fetch. Changing it alone does not reload the list.
     */
    var status = 0
    /**
     * Null until the first fetch and briefly during refresh, so observers must handle null.
     */
    var pagingList = MutableLiveData<Flow<PagingData<OrderDetailEntity>>>(null)
    var refreshing = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun setStatusValue(statusValue: Int) {
        status = statusValue
    }

    /**
     * Observers see null before the new flow. refreshing stays true at least 100 ms, since
     * fetchData returns without waiting for pages.
     */
    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        pagingList.value = null
        fetchData()
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getSupplierMallOrderList()
    }

    /**
     * Each call creates a new cached flow. Collectors that re-attach share its loaded pages
     * instead of reloading.
     */
    private fun getSupplierMallOrderList(): Flow<PagingData<OrderDetailEntity>> {
        return repo
            .getSupplierMallOrderList(status)
            .cachedIn(viewModelScope)
    }

    /**
     * 供应商确认收货，成功后刷新列表
     */
    fun sureSupplierReceived(id: Int) {
        async {
            repo.sureSupplierReceived(id).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        // refresh launches its own coroutine, so this toast appears without
                        // waiting for the reload.
                        refresh()
                        ToastUtils.showToast(App.CONTEXT, "操作成功")
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }

    /**
     * 买家确认收货，成功后刷新列表
     */
    fun sureBuyerReceived(id: Int) {
        async {
            repo.sureBuyerReceived(id).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        refresh()
                        ToastUtils.showToast(App.CONTEXT, "操作成功")
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }
}
