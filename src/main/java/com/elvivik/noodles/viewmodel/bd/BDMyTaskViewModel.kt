/*
 * Loads the task record for the current calendar month from the repository and holds it in Compose
 * state for the UI. start triggers this single request through initThat.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BDTaskEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.Utils
import com.luck.picture.lib.utils.ToastUtils
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class BDMyTaskViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    var task = mutableStateOf<BDTaskEntity>(BDTaskEntity())

    override fun start() {
        initThat {
            getMyBDTask()
        }
    }

    private fun getMyBDTask() {
        async {
            // The month key is read from the device clock each time the request runs, so it
            // follows the device's current time zone and calendar.
            val month: String = Utils.dateFormatForYYYYMM(Calendar.getInstance().timeInMillis)
            repo.getMyBDTask(month).collectLatest {
                // On error only a toast is shown, leaving task at its default BDTaskEntity or its
                // last successful value.
                when (it) {
                    is HttpResult.Success -> {
                        task.value = it.result
                    }
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}
