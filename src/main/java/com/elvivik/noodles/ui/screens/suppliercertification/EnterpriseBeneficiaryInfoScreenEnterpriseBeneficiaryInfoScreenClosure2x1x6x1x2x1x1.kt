/*
 * Toggle callback for the end date: true writes the fixed string below into every entry's
 * controlleridvalid, and false clears it.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x6x1x2x1x1(
	private val state: MutableState<MyShopEnterpriseInfoEntity>
) : (Boolean) -> Unit {
	override fun invoke(p1: Boolean) {
		state.value = state.value.copy(
			beneficiaryInfo = state.value.beneficiaryInfo
				?.copy(
					beneficiaryInfoList = state.value.beneficiaryInfo?.beneficiaryInfoList?.map {
						it.copy(
							controlleridvalid = if (p1) {
								"9999-12-31"
							} else {
								""
							}
						)
					}?.toMutableList()
				)
		)
	}
}
