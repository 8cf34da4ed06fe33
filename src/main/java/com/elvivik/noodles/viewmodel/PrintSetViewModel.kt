/*
 * Supplies observers with a paged flow of print setting entries and the supplier shop details.
 * start passes fetchData and getSupplierShopInfo to initThat, and refresh rebuilds the paging
 * flow. updatePrintSet sends a change and, on success, calls refresh. A failed update or shop
 * request shows its message as a toast.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.PrintSetEntity
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PrintSetViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {

    /**
     * Holds a Flow rather than loaded pages; refresh sets it to null before assigning a new flow,
     * so observers see null between the old and new ones.
     */
    var pagingList = MutableLiveData<Flow<PagingData<PrintSetEntity>>>(null)
    var shopDetailEntity = mutableStateOf(ShopDetailEntity())
    var refreshing = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
            getSupplierShopInfo()
        }
    }

    /**
     * The 100 ms delay keeps refreshing true for at least that long after the new flow is
     * assigned.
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
        pagingList.value = getSupplierOrderPrintSetList()
    }

    private fun getSupplierOrderPrintSetList(): Flow<PagingData<PrintSetEntity>> {
        // cachedIn shares loaded pages within viewModelScope; each call builds a new flow, so
        // paging starts over.
        return repo.getSupplierOrderPrintSetList("").cachedIn(viewModelScope)
    }

    fun updatePrintSet(printSetId: Int) {
        async {
            repo.updatePrintSet(printSetId).collectLatest {
                if (it is HttpResult.Success) {
                    // refresh launches its own coroutine, so this collector does not wait for the
                    // reload to finish.
                    refresh()
                } else if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    private fun getSupplierShopInfo() {
        async {
            repo.getSupplierShopInfo().collectLatest {
                if (it is HttpResult.Success) {
                    shopDetailEntity.value = it.result
                } else if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}
