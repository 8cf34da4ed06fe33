/*
 * Runs as a click callback. It shows a new Material date picker on the activity's fragment
 * manager, and only on confirm does it write the selection back by copying the entity and
 * reassigning the Compose state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

// Opens a date picker and stores the chosen date as the ID validity start date.
internal class EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x6x1x1x1(
	private val activity: AppCompatActivity,
	private val state: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
	override fun invoke() {
		val picker = MaterialDatePicker
			.Builder
			.datePicker()
			.build()
		picker.show(activity.supportFragmentManager, picker.toString())
		picker.addOnPositiveButtonClickListener { date ->
			state.value = state.value.copy(
				beneficiaryInfo = state.value.beneficiaryInfo?.copy(
					beneficiaryInfoList = state.value.beneficiaryInfo?.beneficiaryInfoList?.map {
						// Every list entry gets the same formatted date, not just the first one. A
						// null beneficiaryInfo or list stays null.
						it.copy(controlleridvalidbegin = Utils.dateFormat(date))
					}?.toMutableList()
				)
			)
		}
	}
}
