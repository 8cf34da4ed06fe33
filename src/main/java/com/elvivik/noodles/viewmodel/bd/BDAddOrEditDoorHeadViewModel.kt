/*
 * Holds the state for a screen that loads and saves a customer's door-head record. A caller sets
 * the customer id, and optionally the navigation actions, before start runs; start then fetches
 * the record and, on success, replaces doorHeadEntity so observers of the Compose state see it.
 * addOrEditDoorHead updates when the entity has a non-zero id and adds otherwise, clears loading
 * on each emitted result, and runs onResult only on success.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BdDoorheadEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.isNullOrZero
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class BDAddOrEditDoorHeadViewModel @Inject constructor(
    val repo: HttpRepository,
) : BaseViewModel<Any>() {

    /**
     * Zero means no customer, so start skips the fetch and doorHeadEntity keeps its empty default.
     */
    var customerId: Long = 0

    /**
     * Default actions built on the application context, used until setActions replaces them.
     */
    var action = MainActions(NavController(App.CONTEXT))
    var doorHeadEntity: MutableState<BdDoorheadEntity> = mutableStateOf(BdDoorheadEntity())

    fun setActions(actions: MainActions) {
        action = actions
    }

    fun setId(customerId: Long) {
        this.customerId = customerId
    }

    override fun start() {
        initThat {
            if (customerId != 0L) {
                getBDDoorHeadByCustomer(customerId)
            }
        }
    }

    private fun getBDDoorHeadByCustomer(id: Long) {
        async {
            val flow = repo.getBDDoorHeadByCustomer(id)
            flow.collectLatest {
                // Results other than Success are ignored, so a failed load leaves the previous
                // entity in place.
                if (it is HttpResult.Success) {
                    doorHeadEntity.value = it.result
                }
            }
        }
    }

    fun addOrEditDoorHead(entity: BdDoorheadEntity, onResult: () -> Unit = {}) {
        loading.value = true
        async {
            // For example, an id of null or 0 goes to addBdDoorhead, while an id of 42 goes to
            // updateBdDoorhead.
            if (!entity.id.isNullOrZero()) {
                val flow = repo.updateBdDoorhead(entity)
                flow.collectLatest {
                    // Cleared on every emission, whether Success or Error, so the loading state
                    // ends before the toast.
                    loading.value = false
                    if (it is HttpResult.Success) {
                        onResult.invoke()
                        ToastUtils.showToast(App.CONTEXT, "修改成功")
                    } else if (it is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            } else {
                val flow = repo.addBdDoorhead(entity)
                flow.collectLatest {
                    loading.value = false
                    if (it is HttpResult.Success) {
                        onResult.invoke()
                        ToastUtils.showToast(App.CONTEXT, "新增成功")
                    } else if (it is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }
}
