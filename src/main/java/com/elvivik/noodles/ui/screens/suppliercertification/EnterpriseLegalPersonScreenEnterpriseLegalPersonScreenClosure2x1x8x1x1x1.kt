/*
 * Shows a Material date picker on the activity's fragment manager. When the user confirms, it
 * formats the chosen selection with Utils.dateFormat and stores the result as
 * legalInfo.legalbegin.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x8x1x1x1(
    private val activity: AppCompatActivity,
    private val shopInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .build()
        datePicker.show(activity.supportFragmentManager, datePicker.toString())
        // Adding the listener after show still works, because it only fires on a later confirm
        // click. Dismissing the picker changes nothing, and a null legalInfo stays null.
        datePicker.addOnPositiveButtonClickListener { date ->
            shopInfo.value =
                shopInfo.value.copy(
                    legalInfo = shopInfo.value.legalInfo?.copy(
                        legalbegin = Utils.dateFormat(date)
                    )
                )
        }
    }
}
