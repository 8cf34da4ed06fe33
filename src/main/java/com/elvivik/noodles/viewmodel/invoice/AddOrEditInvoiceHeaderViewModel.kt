/*
 * Loads one buyer invoice header into Compose state for the edit screen and sends the edited
 * entity back to the repository as either an add or an edit. getInvoiceHeaderDetail fills
 * invoiceHeaderEntity, and addOrEditInvoiceHeader picks the call by whether the entity has an id.
 * On success it navigates back through action and shows a toast. Call init with the screen's
 * MainActions before saving, since the success path navigates with whatever action holds; errors
 * surface only as a toast of the exception message.
 */
package com.elvivik.noodles.viewmodel.invoice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App.Companion.CONTEXT
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

/**
 * 新增或修改发票抬头
 */
@HiltViewModel
class AddOrEditInvoiceHeaderViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    //编辑页面的数据
    var invoiceHeaderEntity: MutableState<BuyerInvoiceHeaderEntity> = mutableStateOf(BuyerInvoiceHeaderEntity())
    /**
     * Default built on the app CONTEXT; init replaces it with the screen's real actions.
     */
    var action = MainActions(NavController(CONTEXT))

    override fun start() {
    }

    fun init(actions: MainActions) {
        initThat {
            action = actions
        }
    }

    //获取详情
    fun getInvoiceHeaderDetail(id: Int) {
        async {
           repo.getBuyerInvoiceHeaderDetail(id).collectLatest { http->
               when(http) {
                   is HttpResult.Success -> {
                       // Replacing the whole value makes Compose readers recompose; on Error the
                       // previous entity stays as it was.
                       invoiceHeaderEntity.value = http.result
                   }
                   is HttpResult.Error -> {
                       ToastUtils.showToast(CONTEXT, http.exception.message)
                   }
               }
           }
        }

    }

    //新增或编辑
    fun addOrEditInvoiceHeader(entity: BuyerInvoiceHeaderEntity) {

        // Cleared on the first emission of either repository flow, so it stays true until one
        // arrives.
        loading.value = true
        async {
            // A null id means a new header; any non-null id, including 0, goes to edit.
            if (entity.id != null) {
                // 编辑抬头
                repo.editBuyerInvoiceHeader(entity).collectLatest { http->
                    loading.value = false
                    when(http) {
                        is HttpResult.Success -> {
                            // Navigation runs before the toast, so the message appears over the
                            // previous screen.
                            action.backToInvoiceInfo.invoke()
                            ToastUtils.showToast(CONTEXT, "修改成功")
                        }
                        is HttpResult.Error -> {
                            ToastUtils.showToast(CONTEXT, http.exception.message)
                        }
                    }
                }
            } else {
                //新增抬头
                repo.addBuyerInvoiceHeader(entity).collectLatest { http->
                    loading.value = false
                    when(http) {
                        is HttpResult.Success -> {
                            action.backToInvoiceInfo.invoke()
                            ToastUtils.showToast(CONTEXT, "新增成功")
                        }
                        is HttpResult.Error -> {
                            ToastUtils.showToast(CONTEXT, http.exception.message)
                        }
                    }
                }
            }
        }

    }


}
