/*
 * Shows a paged list of buyer invoice applications, built the same way as the header list. start
 * and refresh call fetchData, which stores a new repository flow, cached in viewModelScope, into
 * pagingList. refresh first nulls pagingList and keeps refreshing true for about 100 ms.
 */
package com.elvivik.noodles.viewmodel.invoice

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BuyerInvoiceApplyListEntity
import com.elvivik.noodles.repository.HttpRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceRecordViewModel  @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    var pagingList = MutableLiveData<Flow<PagingData<BuyerInvoiceApplyListEntity>>?>(null)
    var refreshing = mutableStateOf(false)
    /**
     * Selected tab position starts at the first tab (0) and is kept in the ViewModel so it
     * survives recomposition.
     */
    var selectedTabIndex = mutableStateOf(0)
    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // 重置列表数据
        pagingList.value = null
        fetchData()
        // This short pause is only for the refresh indicator; loading the pages happens separately
        // when the flow is collected.
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getBuyerInvoiceApplyList()
    }

    private fun getBuyerInvoiceApplyList(): Flow<PagingData<BuyerInvoiceApplyListEntity>> {
        return repo.getBuyerInvoiceApplyList().cachedIn(viewModelScope)
    }
}
