/*
 * Holds Compose state for a buyer invoice application: start requests the buyer invoice header and
 * address option lists from HttpRepository, and getBuyerInvoiceHeaderDetail and getAddress fetch
 * single records by id. buyerInvoiceApply submits the request, clears loading when a result
 * arrives and, on success, navigates back twice through action. The MutableState fields are shared
 * with the UI that reads them.
 */
package com.elvivik.noodles.viewmodel.invoice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.model.RequestBuyerInvoiceApplyEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class AddInvoiceViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {
    /**
     * The header and address start as default-constructed entities, so readers have a value before
     * any detail request returns.
     */
    var buyerInvoiceHeaderEntity: MutableState<BuyerInvoiceHeaderEntity> = mutableStateOf(BuyerInvoiceHeaderEntity())
    var addressEntity: MutableState<AddressEntity> = mutableStateOf(AddressEntity())
    var buyerInvoiceHeaderOptions: MutableState<List<ValueEntity>> = mutableStateOf(arrayListOf())
    var addressOptions: MutableState<List<ValueEntity>> = mutableStateOf(arrayListOf())
    var remark: MutableState<String> = mutableStateOf("")
    var isShowBuyerInvoiceHeader: MutableState<Boolean> = mutableStateOf(true)
    /**
     * This default is built from the application context; setActions should run before
     * buyerInvoiceApply so that the two upPress calls act on the caller's navigation.
     */
    var action = MainActions(NavController(App.CONTEXT))
    fun setActions(actions: MainActions) {
        action = actions
    }

    override fun start() {
        initThat {
            loadBuyerInvoiceHeaderOptions()
            loadAddressOptions()
        }
    }

    fun buyerInvoiceApply(entity: RequestBuyerInvoiceApplyEntity) {
        // Loading is raised before the request and lowered on every emitted result, whether it is
        // a success or an error.
        loading.value = true
        async {
            val flow = repo.buyerInvoiceApply(entity)
            flow.collectLatest { result ->
                loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        // The two upPress calls leave this screen and the one before it, so the
                        // user returns two steps back.
                        action.upPress()
                        action.upPress()
                        ToastUtils.showToast(App.CONTEXT, "申请成功")
                    }
                    is HttpResult.Error -> {
                        // The toast shows the exception's message text as it is.
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                }
            }
        }
    }

    private fun loadBuyerInvoiceHeaderOptions() {
        async {
            val flow = repo.getBuyerInvoiceHeaderOptions()
            // Each emitted result goes to a separate collector object that is given this view
            // model.
            flow.collectLatest(AddInvoiceViewModelGetBuyerInvoiceHeaderOptionsClosure1x1(this@AddInvoiceViewModel))
        }
    }

    private fun loadAddressOptions() {
        async {
            val flow = repo.getAddressOptions()
            flow.collectLatest(AddInvoiceViewModelGetAddressOptionsClosure1x1(this@AddInvoiceViewModel))
        }
    }

    fun getBuyerInvoiceHeaderDetail(id: Int) {
        async {
            val flow = repo.getBuyerInvoiceHeaderDetail(id)
            // The detail result is handled by its own collector object, which is given this view
            // model.
            flow.collectLatest(AddInvoiceViewModelGetBuyerInvoiceHeaderDetailClosure1x1(this@AddInvoiceViewModel))
        }
    }

    fun getAddress(id: Int) {
        async {
            val flow = repo.getAddress(id)
            flow.collectLatest { result ->
                when (result) {
                    is HttpResult.Success -> {
                        // 更新收货地址数据
                        addressEntity.value = result.result
                    }
                    is HttpResult.Error -> {}
                }
            }
        }
    }
}
