/*
 * Click handler for the branch-bank field. It hides the keyboard and requires both a city code and
 * a bank code. It then requests branch options for that pair, and a callback stores them and opens
 * the branch dialog.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel
import com.luck.picture.lib.utils.ToastUtils
import com.vanpra.composematerialdialogs.MaterialDialogState

import java.util.concurrent.atomic.AtomicReference

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x17(
  private val keyboardController: SoftwareKeyboardController?,
  private val cpSubBankCityCode: MutableState<String>,
  private val cpBankCode: MutableState<String>,
  private val viewModel: BuyerApplyViewModel,
  private val subBanks: AtomicReference<List<ValueEntity>?>,
  private val dialogSubBankState: MaterialDialogState,
) : () -> Unit {
  override fun invoke() {
    keyboardController?.hide()

    // City is checked before bank, so with both empty only the city toast shows. Either toast
    // returns before any request is made.
    if (cpSubBankCityCode.value.isEmpty()) {
      ToastUtils.showToast(App.CONTEXT, "请选择开户城市")
      return
    }
    if (cpBankCode.value.isEmpty()) {
      ToastUtils.showToast(App.CONTEXT, "请选择开户银行")
      return
    }

    // Bank code is passed first and city code second.
    viewModel.getSubBankOptions(
      cpBankCode.value, cpSubBankCityCode.value,
      SubBankOptionsCallback(
        subBanks,
        dialogSubBankState
      )
    )
  }

}
