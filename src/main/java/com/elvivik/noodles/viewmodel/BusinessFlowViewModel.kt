/*
 * Loads per-day counts for one calendar month into Compose state. yearMonth defaults to the
 * current month, formatted by Utils.dateFormatForYYYYMM, and start passes it to listDayCount4Month
 * through initThat. That method shows loading and then collects the repository flow. It either
 * stores a successful result or toasts the exception message.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.ListDayCount4MonthEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.Utils
import com.luck.picture.lib.utils.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**公司流程
 */
@HiltViewModel
class BusinessFlowViewModel @Inject constructor(
        private val repo: HttpRepository
) : BaseViewModel<Any>() {
    //体力、脑力订单个数
    var listDayCount4MonthEntity = mutableStateOf(ListDayCount4MonthEntity())

    //获取某月的某天体力 脑力数据
    var yearMonth = mutableStateOf(Utils.dateFormatForYYYYMM(Calendar.getInstance().timeInMillis))

    override fun start() {
        initThat {
            // Reads yearMonth at call time, so the month fetched is whatever the state holds when
            // this block runs.
            listDayCount4Month(yearMonth.value)
        }
    }

    /**
     * 列出日历中月份的脑力和体力计数
     */
    fun listDayCount4Month(yearMonth:String) {
        startLoading()
        async {
            repo.listDayCount4Month(yearMonth).collectLatest {
                // Runs before the branch, so loading stops on every emission, for success and for
                // error alike.
                stopLoading()
                when (it) {
                    is HttpResult.Success -> {
                        listDayCount4MonthEntity.value = it.result
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT,it.exception.message)
                    }
                }
            }
        }
    }


}
