/*
 * Exposes a paged flow of orders not yet invoiced, held in LiveData, plus a Compose flag for
 * pull-to-refresh. Both start and refresh go through fetchData, which builds a fresh repository
 * flow and publishes it.
 */
package com.elvivik.noodles.viewmodel.invoice

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.repository.HttpRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceApplyViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {

    var pagingList = MutableLiveData<Flow<PagingData<OrderDetailEntity>>>(null)//分页数据集合

    var refreshing = mutableStateOf(false)//列表刷新状态控制


    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun refresh(): Job = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Observers see null between the old flow and the new one.
        pagingList.value = null
        fetchData()
        // Keeps the indicator visible for 100 ms; it does not wait for the first page to load.
        delay(100)
        refreshing.value = false//刷新结束
    }

    private fun fetchData(){
        pagingList.value = getListNoInvoiced()//获取分页集合
    }

    //获取未开票的订单（分页）
    private fun getListNoInvoiced(): Flow<PagingData<OrderDetailEntity>> {
        // cachedIn keeps loaded pages in viewModelScope, so collectors that resubscribe reuse
        // them.
        return repo.getListNoInvoiced().cachedIn(viewModelScope)
    }


}
