/*
 * Opens a Material date picker and routes a confirmed selection into the shared shop state through
 * a further closure built over that same state. Each call builds and shows a new picker.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.google.android.material.datepicker.MaterialDatePicker

internal class PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x1x2(
    private val activity: AppCompatActivity,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        val datePicker = MaterialDatePicker.Builder.datePicker().build()
        datePicker.show(activity.supportFragmentManager, datePicker.toString())
        val onDateSelected = PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x1x2x1x1(myShopPrivateInfo)
        // Only the positive button forwards the selected value. Dismissing or cancelling the
        // picker leaves the state untouched.
        datePicker.addOnPositiveButtonClickListener { onDateSelected(it) }
    }
}
