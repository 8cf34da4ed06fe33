/*
 * Holds a paged flow of investment brands in LiveData for the list screen and rebuilds it on
 * pull-to-refresh. A Compose flag drives the refresh indicator.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.InvestBrandDetailEntity
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class InvestBrandListViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {

    //投资品牌分页数据流
    var pagingList: MutableLiveData<Flow<PagingData<InvestBrandDetailEntity>>?> = MutableLiveData(null)

    var refreshing: MutableState<Boolean> = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
        }
    }

    /**
     * 下拉刷新
     */
    fun refresh(): Job = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Setting null first lets observers drop the old flow before the new one is set.
        pagingList.value = null
        fetchData()
        // fetchData only builds the flow, so without this pause the indicator would turn off at
        // once.
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        // cachedIn shares the loaded pages across collectors and drops them when viewModelScope is
        // cancelled.
        pagingList.value = repo.getInvestBrandPage().cachedIn(viewModelScope)
    }
}
