/*
 * Loads customers near a coordinate and submits punch records through the repository. Each public
 * call runs inside the base class's `async` and collects the repository flow. A success result
 * becomes either Compose list state or a confirmation toast. An error result shows its exception
 * message as a toast. `start` does nothing, so the list stays empty until
 * `getBdCustomerInfoAreaList` runs.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.model.BdExpandPunchEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class BDExpandPunchListViewModel @Inject constructor(private val repo: HttpRepository)  : BaseViewModel<Any>() {

    /**
     * Starts empty and is replaced as a whole by each successful area lookup, not appended to.
     */
    var pagingList = mutableStateOf<List<BdCustomerInfoEntity>>(ArrayList())
    var refreshing = mutableStateOf(false)

    override fun start() {

    }

    fun getBdCustomerInfoAreaList(lat: Double, lng: Double) {
        async {
            val flow = repo.getBdCustomerInfoAreaList(lat, lng)
            // `collectLatest` drops handling of an older emission when a newer one arrives.
            // Results that are neither Success nor Error are ignored.
            flow.collectLatest { result ->
                if (result is HttpResult.Success) {
                    pagingList.value = result.result
                } else if (result is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, result.exception.message)
                }
            }
        }
    }

    fun addBdExpandPunch(entity: BdExpandPunchEntity) {
        async {
            val flow = repo.addBdExpandPunch(entity);
            // Only a toast reports the outcome; no state changes here, so the shown list is not
            // reloaded after a punch.
            flow.collectLatest { result ->
                if (result is HttpResult.Success) {
                    ToastUtils.showToast(App.CONTEXT, "打卡成功")
                } else if (result is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, result.exception.message)
                }
            }
        }
    }

}
