/*
 * Exposes a paged notice list as LiveData and a refreshing flag as Compose state. start builds the
 * first paged flow. refresh discards that flow and builds a new one.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.NoticeDetailEntity
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BDNoticeViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    var pagingNoticeList: MutableLiveData<Flow<PagingData<NoticeDetailEntity>>?> =
        MutableLiveData<Flow<PagingData<NoticeDetailEntity>>?>(null)

    var refreshing = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
        }
    }

    /**
     * Nulls pagingNoticeList first so observers drop the old flow before the new one is assigned.
     * refreshing is cleared after a fixed 100 ms delay rather than when data arrives.
     */
    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        pagingNoticeList.value = null
        fetchData()
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingNoticeList.value = getNoticeList()
    }

    /**
     * The argument 2 is passed unchanged to repo.getNoticeList. cachedIn keeps loaded pages in
     * viewModelScope so the flow can be re-collected without reloading.
     */
    private fun getNoticeList(): Flow<PagingData<NoticeDetailEntity>> =
        repo.getNoticeList(2).cachedIn(viewModelScope)
}
