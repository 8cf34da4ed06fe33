/*
 * Backs an address list screen: it exposes a paged address flow from the repository plus a refresh
 * flag, and sends delete and set-default requests. start builds the first flow through initThat.
 * refresh clears the list, builds a new flow and toggles the refresh flag. Delete and set-default
 * raise loading, collect the repository result, flip the shared Constant.isReload flag on success,
 * and toast the outcome.
 */
package com.elvivik.noodles.viewmodel.address

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyAddressViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {
    /**
     * Null only between refresh clearing it and fetchData assigning a fresh flow; observers must
     * handle null.
     */
    var pagingList = MutableLiveData<Flow<PagingData<AddressEntity>>?>(null)
    var refreshing: MutableState<Boolean> = mutableStateOf(false)


    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Publishing null before the new flow lets observers drop the old paged list first.
        pagingList.value = null
        fetchData()
        // keep the refresh indicator visible briefly
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getAddressList()
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope so recollecting after recomposition does not
     * refetch; each call yields a separate cached flow.
     */
    private fun getAddressList(): Flow<PagingData<AddressEntity>> = repo.getAddressList().cachedIn(viewModelScope)

    fun deleteAddress(id: Int) {
        loading.value = true
        async {
            // loading is cleared on every emitted result; results that are neither Success nor
            // Error fall to the empty else branch.
            repo.deleteAddress(id).collectLatest { result: HttpResult<String> ->
                loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        // Setting the shared flag lets any observer of Constant.isReload reload
                        // after the change.
                        Constant.isReload.value = true
                        ToastUtils.showToast(App.CONTEXT, "删除成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                    else -> {}
                }
            }
        }
    }

    fun setAddressDefault(id: Int) {
        loading.value = true
        async {
            // Same flow as deleteAddress, differing only in the repository call and success
            // message.
            repo.setAddressDefault(id).collectLatest { result: HttpResult<String> ->
                loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        Constant.isReload.value = true
                        ToastUtils.showToast(App.CONTEXT, "设置成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                    else -> {}
                }
            }
        }
    }

}
