/*
 * Shows a Material date picker and, when the user confirms, writes the chosen day into the
 * operator's ID validity end date in the shared enterprise-info state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

internal class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x10x1x1x2(
    private val activity: AppCompatActivity,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        val builder = MaterialDatePicker.Builder.datePicker().build()
        builder.show(activity.supportFragmentManager, builder.toString())

        // The selection arrives as UTC epoch milliseconds and is formatted by Utils.dateFormat;
        // this overwrites any value the long-term checkbox set on the same field.
        builder.addOnPositiveButtonClickListener { date ->
            myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
                operatoreInfo = myShopEnterpriseInfo.value.operatoreInfo?.copy(
                    operatoreidvalid = Utils.dateFormat(date),
                ),
            )
        }
    }
}
