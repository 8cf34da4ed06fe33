/*
 * Opens a Material date picker through the activity's fragment manager and, when the user
 * confirms, formats the picked date with Utils.dateFormat and stores it in cpCertificatesEndDate.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x7x1x4(
    private val activity: AppCompatActivity,
    private val cpCertificatesEndDate: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {

        // A new picker with no preset date is built on every call.
        val materialDatePicker = MaterialDatePicker.Builder.datePicker().build()
        //显示日期选择器
        materialDatePicker.show(activity.supportFragmentManager, materialDatePicker.toString())
        //    添加点击监听事件
        materialDatePicker.addOnPositiveButtonClickListener { date ->
            cpCertificatesEndDate.value = Utils.dateFormat(date)
        }
    }
}
