/*
 * Each call builds a new Material date picker and shows it on the activity's fragment manager.
 * Once the user confirms, the chosen date is formatted with Utils.dateFormat and saved as the
 * certificate start date in the shared form state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

internal class PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x1x1(
    private val mContext: AppCompatActivity,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>
) : () -> Unit {
    override fun invoke() {
        val datePicker =
            MaterialDatePicker.Builder
                .datePicker()
                .build()
        datePicker.show(
            mContext.supportFragmentManager,
            datePicker.toString()
        )
        // The listener receives the selection as epoch milliseconds in UTC. Only the positive
        // button is handled, so cancelling or dismissing the picker leaves the state untouched.
        datePicker.addOnPositiveButtonClickListener { date ->
            myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
                businessInfo = myShopPrivateInfo.value.businessInfo?.copy(
                    certificatesStartDate = Utils.dateFormat(date)
                )
            )
        }
    }
}
