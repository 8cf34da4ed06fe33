/*
 * Opens a Material date picker over the activity and, when the user confirms, hands the chosen
 * selection to a handler built around the same shared enterprise-info state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.google.android.material.datepicker.MaterialDatePicker

class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x1x2(
    private val activity: AppCompatActivity,
    private val state: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        val picker = MaterialDatePicker.Builder.datePicker().build()
        // The picker's own toString serves as the fragment tag.
        picker.show(activity.supportFragmentManager, picker.toString())
        val function = EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x1x2x1x1(state)
        picker.addOnPositiveButtonClickListener { function(it) }
    }
}
