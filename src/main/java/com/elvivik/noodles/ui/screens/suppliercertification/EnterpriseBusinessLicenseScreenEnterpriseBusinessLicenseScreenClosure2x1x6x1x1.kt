/*
 * Opens a MaterialDatePicker on the activity's support fragment manager. When the user confirms,
 * it formats the selected Long value with Utils.dateFormat and stores it as
 * businessInfo.certificatesStartDate in the shared state. Each invocation builds and shows a new
 * picker with its own listener.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Action to open a MaterialDatePicker for entering the "validDate" value.
 */
internal class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x1x1(
    private val mContext: AppCompatActivity,
    private val state: MutableState<MyShopEnterpriseInfoEntity>
) : Function0<Unit> {
    override fun invoke() {
        val materialDatePicker = MaterialDatePicker.Builder.datePicker().build()
        materialDatePicker.show(mContext.supportFragmentManager, materialDatePicker.toString())
        // Adding the listener after show still catches the confirm click. The dialog is committed
        // as a fragment transaction, and user clicks arrive later on the main thread. A null
        // businessInfo stays null, so the picked date is dropped.
        materialDatePicker.addOnPositiveButtonClickListener { date ->
            writeMyShopInfo(
                state = state,
                myShopInfoEntity = readMyShopInfo(state = state).copy(
                    businessInfo = readMyShopInfo(state = state).businessInfo?.copy(
                        certificatesStartDate = Utils.dateFormat(date)
                    )
                )
            )
        }
    }


}
