/*
 * Supplies a paged, cached video list to the UI: fetchData stores a fresh repository Flow in
 * pagingList, and refresh rebuilds that Flow while toggling refreshing for the indicator.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BDVideoEntity
import com.elvivik.noodles.repository.HttpRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BDVideoListViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {
    var pagingList: MutableLiveData<Flow<PagingData<BDVideoEntity>>?> =
        MutableLiveData(null)

    var refreshing: MutableState<Boolean> = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
        }
    }

    /**
     * The returned Job lets a caller wait for or cancel one refresh; it is cancelled along with
     * viewModelScope.
     */
    fun refresh(): Job = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Observers get null before the new Flow, so they drop the old list first.
        pagingList.value = null
        fetchData()
        // keep the refresh indicator visible briefly
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getVideoList()
    }

    private fun getVideoList(): Flow<PagingData<BDVideoEntity>> =
        repo.getVideoPage().cachedIn(viewModelScope)


}
