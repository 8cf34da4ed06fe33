/*
 * Shows FYDetailEntity pages of fyType 2 together with totals from repo.getStaticsRecord for the
 * same startCrtTm to endCrtTm range. start() and refresh() both build the paging flow and then
 * request the totals using the current date states. refresh() also resets the list index, clears
 * pagingList first and lowers refreshing 100 ms later. A statistics reply either replaces
 * fyStaticsEntity or shows a toast with the error message.
 */
package com.elvivik.noodles.viewmodel.cashregister

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.FYDetailEntity
import com.elvivik.noodles.model.FYStaticsEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.Utils
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoreCollectionModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    var pagingList: MutableLiveData<Flow<PagingData<FYDetailEntity>>> = MutableLiveData(null)
    var refreshing: MutableState<Boolean> = mutableStateOf(false)
    var startCrtTm: MutableState<String> =
        mutableStateOf(Utils.dateFormat(System.currentTimeMillis()))
    var endCrtTm: MutableState<String> = mutableStateOf(Utils.dateFormat(System.currentTimeMillis()))
    /**
     * Starts as an empty FYStaticsEntity, so the UI has a value before the first reply.
     */
    var fyStaticsEntity: MutableState<FYStaticsEntity> = mutableStateOf(FYStaticsEntity())

    override fun start() {
        initThat {
            fetchData()
            getStaticsRecord(startCrtTm.value, endCrtTm.value)
        }
    }

    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Clearing to null lets observers drop the old flow before the rebuilt one arrives.
        pagingList.value = null
        fetchData()

        getStaticsRecord(startCrtTm.value, endCrtTm.value)
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getFyList(startCrtTm.value, endCrtTm.value)
    }

    /**
     * Uses the same day widening as getStaticsRecord, "X" to "X 00:00:00" through "X 23:59:59"
     * with empty kept empty, so the list and the totals cover one range.
     */
    private fun getFyList(startCrtTm: String, endCrtTm: String): Flow<PagingData<FYDetailEntity>> {
        return repo.getFyList(
            fyType = 2,
            startCrtTm = if (startCrtTm.isNotEmpty()) "$startCrtTm 00:00:00" else "",
            endCrtTm = if (endCrtTm.isNotEmpty()) "$endCrtTm 23:59:59" else ""
        )
            .cachedIn(viewModelScope)
    }

    /**
     * 获取收款统计
     */
    fun getStaticsRecord(startCrtTm: String, endCrtTm: String) {
        async {
            repo.getStaticsRecord(
                fyType = 2,
                startCrtTm = if (startCrtTm.isNotEmpty()) "$startCrtTm 00:00:00" else "",
                endCrtTm = if (endCrtTm.isNotEmpty()) "$endCrtTm 23:59:59" else ""
            ).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        // A success replaces the whole statistics object, and Compose readers of
                        // this state recompose.
                        fyStaticsEntity.value = it.result
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }

}
