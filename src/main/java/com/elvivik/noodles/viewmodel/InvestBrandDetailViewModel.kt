/*
 * Fetches one investment brand's details by id and keeps them in Compose state for the screen. A
 * loading flag covers the request, and a failure shows a toast.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.InvestBrandDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class InvestBrandDetailViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {

    /**
     * Set by the caller before start, which fetches with this id.
     */
    var id: Int = 0

    //投资品牌详情
    var investBrandDetailEntity: MutableState<InvestBrandDetailEntity> = mutableStateOf(InvestBrandDetailEntity())

    override fun start() {
        initThat {
            getInvestBrandDetail(id)
        }
    }

    fun getInvestBrandDetail(id: Int) {
        // Raised before the request starts, so the screen shows loading at once.
        loading.value = true
        async {
            repo.getInvestBrandDetail(id).collectLatest {
                // Cleared on the first result, whether it succeeds or fails.
                loading.value = false
                when (it) {
                    is HttpResult.Success -> investBrandDetailEntity.value = it.result
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}
