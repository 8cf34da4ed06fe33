/*
 * Runs the buyer certification screen's network calls: submitting a company or personal audit
 * application and loading bank and sub-bank choices. Each public method starts the loading
 * indicator, launches work through the base class's async, and collects a repository flow of
 * HttpResult values. Errors are shown as a toast of the exception message. Successful bank lookups
 * go to a caller callback, and a successful company application navigates back through action.
 */
package com.elvivik.noodles.viewmodel.buyercertification

import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BankOptionEntity
import com.elvivik.noodles.model.RequestCompanyAuditApplyEntity
import com.elvivik.noodles.model.RequestPersonalAuditApplyEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class BuyerApplyViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {
    /**
     * The default is built from the application context; setActions replaces it, and a successful
     * company application calls upPress on whichever instance is held then.
     */
    var action = MainActions(NavController(App.CONTEXT))

    fun setActions(actions: MainActions) {
        this.action = actions
    }

    /**
     * Nothing loads on start; work begins only when a method below is called.
     */
    override fun start() {
    }

    /**
     * 企业用户申请
     */
    fun companyAuditApply(entity: RequestCompanyAuditApplyEntity) {
        startLoading()
        async {
            repo.companyAuditApply(entity).collectLatest {
                // Loading stops on every emission before the result is checked, so the indicator
                // clears on errors as well as on success.
                stopLoading()
                when (it) {
                    is HttpResult.Success -> {
                        action.upPress.invoke()
                        ToastUtils.showToast(App.CONTEXT, "提交成功")
                    }

                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    /**
     * 个人用户申请
     */
    fun personalAuditApply(entity: RequestPersonalAuditApplyEntity) {
        startLoading()
        async {
            // Each emission goes to that collector, which is built with this view model.
            repo.personalAuditApply(entity)
                .collectLatest(BuyerApplyViewModelPersonalAuditApplyClosure1x1(this@BuyerApplyViewModel))
        }
    }

    /**
     * 获取银行列表
     */
    fun getBankOptions(
        onResult: (List<BankOptionEntity>) -> Unit = {}
    ) {
        startLoading()
        async {
            repo.getBankOptions().collectLatest {
                stopLoading()
                when (it) {
                    is HttpResult.Success -> {
                        // onResult defaults to a no-op, so a caller that passes none still gets
                        // the loading toggle and any error toast.
                        onResult(it.result)
                    }

                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    /**
     * 获取子银行列表
     */
    fun getSubBankOptions(
        bankCode: String,
        cityCode: String,
        onResult: (List<ValueEntity>) -> Unit = {}
    ) {
        startLoading()
        async {
            repo.getSubBankOptions(bankCode, cityCode).collectLatest {
                stopLoading()
                when (it) {
                    is HttpResult.Success -> {
                        onResult(it.result)
                    }

                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}
