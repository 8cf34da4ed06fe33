/*
 * Validates the enterprise form held in shared MutableState fields and, if all thirteen checks
 * pass, copies them into a RequestCompanyAuditApplyEntity and hands it to
 * viewModel.companyAuditApply. Checks run in a fixed order and stop at the first empty field with
 * a toast naming it, so the user sees one message per tap. Nothing reaches the view model unless
 * every check passes.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.RequestCompanyAuditApplyEntity
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x19(
    private val cpBusinessLicense: MutableState<String>,
    private val cpCode: MutableState<String>,
    private val cpName: MutableState<String>,
    private val cpLegal: MutableState<String>,
    private val cpAddress: MutableState<String>,
    private val cpCertificatesStartDate: MutableState<String>,
    private val cpCertificatesEndDate: MutableState<String>,
    private val cpContactName: MutableState<String>,
    private val cpContactPhone: MutableState<String>,
    private val cpBankAccount: MutableState<String>,
    private val city: MutableState<String>,
    private val cpBank: MutableState<String>,
    private val cpSubBank: MutableState<String>,
    private val cpIsCertificatesLongValid: MutableState<Boolean>,
    private val cpSubBankCityCode: MutableState<String>,
    private val viewModel: BuyerApplyViewModel
) : Function0<Unit> {
    override fun invoke() {

        // isEmpty rejects only zero-length text, so a value made only of spaces passes this and
        // every later check.
        if (cpBusinessLicense.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择营业执照")
            return
        }

        if (cpCode.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入统一社会信用代码")
            return
        }

        if (cpName.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入名称")
            return
        }

        if (cpLegal.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入法定代表人/经营者")
            return
        }



        if (cpAddress.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入经营地址")
            return
        }

        // Both dates are required even when cpIsCertificatesLongValid is true, since that flag is
        // never checked here.
        if (cpCertificatesStartDate.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择开始日期")
            return
        }

        if (cpCertificatesEndDate.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择结束日期")
            return
        }

        if (cpContactName.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入联系人姓名")
            return
        }

        if (cpContactPhone.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入联系人电话")
            return
        }


        if (cpBankAccount.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入银行卡号")
            return
        }

        // city must be non-empty to continue, but it is not copied into the request; the request
        // takes cpSubBankCityCode, which has no check of its own.
        if (city.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择开户城市")
            return
        }

        if (cpBank.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入开户银行")
            return
        }

        if (cpSubBank.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入开户银行支行")
            return
        }

        // Reached only after every check above has passed, so the entity is built from values that
        // all have text.
        val requestCompanyAuditApplyEntity = RequestCompanyAuditApplyEntity()
        requestCompanyAuditApplyEntity.cpBusinessLicense = cpBusinessLicense.value
        requestCompanyAuditApplyEntity.cpCode = cpCode.value
        requestCompanyAuditApplyEntity.cpName = cpName.value
        requestCompanyAuditApplyEntity.cpLegal = cpLegal.value
        requestCompanyAuditApplyEntity.cpAddress = cpAddress.value
        requestCompanyAuditApplyEntity.cpCertificatesStartDate = cpCertificatesStartDate.value
        requestCompanyAuditApplyEntity.cpCertificatesEndDate = cpCertificatesEndDate.value
        // The long-valid flag is copied as it stands, whether true or false.
        requestCompanyAuditApplyEntity.cpIsCertificatesLongValid = cpIsCertificatesLongValid.value
        requestCompanyAuditApplyEntity.cpContactName = cpContactName.value
        requestCompanyAuditApplyEntity.cpContactPhone = cpContactPhone.value
        requestCompanyAuditApplyEntity.cpBankAccount = cpBankAccount.value
        requestCompanyAuditApplyEntity.cpSubBankCityCode = cpSubBankCityCode.value
        requestCompanyAuditApplyEntity.cpBank = cpBank.value
        requestCompanyAuditApplyEntity.cpSubBank = cpSubBank.value
        // This is the only path to the view model; each failed check has already returned before
        // this line.
        viewModel.companyAuditApply(requestCompanyAuditApplyEntity)

    }
}
