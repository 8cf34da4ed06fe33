/*
 * Validates the personal certification form held in shared Compose state and, when every field is
 * filled, submits it through BuyerApplyViewModel.personalAuditApply.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.model.RequestPersonalAuditApplyEntity
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x8(
  private val idcardFront: MutableState<String>,
  private val idcardBack: MutableState<String>,
  private val name: MutableState<String>,
  private val idcard: MutableState<String>,
  private val mobile: MutableState<String>,
  private val viewModel: BuyerApplyViewModel,
) : () -> Unit {
  override fun invoke() {
    // Checks run in a fixed order: front photo, back photo, name, ID number, mobile. Only the
    // first empty field raises a toast, and nothing is submitted.
    when {
      idcardFront.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "请拍摄身份证正面照片")
      idcardBack.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "请拍摄身份证反面照片")
      name.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "请填写姓名")
      idcard.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "请填写身份证号")
      mobile.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "手机号格式错误")
      else -> {
        // Copies the five current state values into a fresh request entity, then passes that
        // entity to personalAuditApply through also.
        RequestPersonalAuditApplyEntity().apply {
          psIdcardFront = idcardFront.value
          psIdcardBack = idcardBack.value
          psName = name.value
          psIdcard = idcard.value
          psMobile = mobile.value
        }.also { viewModel.personalAuditApply(it) }
      }
    }
  }
}
