/*
 * Submit callback that checks the first beneficiary entry's name, ID, address, validity start and
 * end, in that order. At the first null or empty value it shows a toast asking for that value and
 * returns. Only when all five are present does it hand the whole entity to the view model to save.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x7(
	private val viewModel: SupplierEnterpriseApplyViewModel,
	private val state: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
	override fun invoke() {
		// getOrNull(0) makes a null or empty list read as null, so it fails the same check as an
		// empty field.
		val controllername = state.value.beneficiaryInfo?.beneficiaryInfoList?.getOrNull(0)?.controllername
		if (controllername.isNullOrEmpty()) {
			ToastUtils.showToast(App.CONTEXT, "请输入姓名")
			return
		}
		val controllerid =
			state.value.beneficiaryInfo?.beneficiaryInfoList?.getOrNull(0)?.controllerid
		if (controllerid.isNullOrEmpty()) {
			ToastUtils.showToast(App.CONTEXT, "请输入身份证")
			return
		}
		val controlleraddr =
			state.value.beneficiaryInfo?.beneficiaryInfoList?.getOrNull(0)?.controlleraddr
		if (controlleraddr.isNullOrEmpty()) {
			ToastUtils.showToast(App.CONTEXT, "请输入地址")
			return
		}
		val controlleridvalidbegin = state.value.beneficiaryInfo?.beneficiaryInfoList?.getOrNull(0)?.controlleridvalidbegin
		if (controlleridvalidbegin.isNullOrEmpty()) {
			ToastUtils.showToast(App.CONTEXT, "请选择开始日期")
			return
		}
		val controlleridvalid =
			state.value.beneficiaryInfo?.beneficiaryInfoList?.getOrNull(0)?.controlleridvalid
		if (controlleridvalid.isNullOrEmpty()) {
			ToastUtils.showToast(App.CONTEXT, "请选择结束日期")
			return
		}
		// Entries after the first are never checked here.
		viewModel.saveShopEnterprise(state.value)
	}
}
