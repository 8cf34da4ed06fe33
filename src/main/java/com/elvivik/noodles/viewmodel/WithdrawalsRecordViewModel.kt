/*
 * Loads the withdrawal record list from the repository and holds it in Compose state, so UI
 * reading cashoutList recomposes when a successful response replaces it. Errors show a toast
 * instead.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.CashoutListEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class WithdrawalsRecordViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {
    // 提现记录
    var cashoutList: MutableState<List<CashoutListEntity>> = mutableStateOf(ArrayList())


    override fun start() {
        // The first load is passed to initThat rather than called directly.
        initThat { getCashoutList() }
    }

    // 获取提现记录
    fun getCashoutList() {
        async {
            repo.getCashoutList()
                .collectLatest { data ->
                    when (data) {
                        is HttpResult.Success -> {
                            // Replaces the whole list; on error the previous list is kept.
                            cashoutList.value = data.result
                        }

                        is HttpResult.Error -> {
                            // Shows the exception message through the application context, so no
                            // screen reference is needed.
                            ToastUtils.showToast(App.CONTEXT, data.exception.message)
                        }

                        else -> {}
                    }
                }
        }
    }

}
