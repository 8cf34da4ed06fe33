/*
 * Click handler that opens a Material date picker and writes the confirmed date into the insured
 * entry's insuranceStart field.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x7x1(
    private val activity: AppCompatActivity,
    private val social: MutableState<SocialEntity>
) : () -> Unit {
    override fun invoke() {
        val builder =
            MaterialDatePicker.Builder.datePicker().build()
        // The picker's toString serves as the fragment tag. Every click builds and shows a new
        // picker.
        builder.show(activity.supportFragmentManager, builder.toString())
        // The selection arrives as epoch milliseconds and is formatted by
        // Utils.dateFormatForYYYYMM before it is stored. Dismissing without confirming changes
        // nothing.
        builder.addOnPositiveButtonClickListener { date ->
            social.value = social.value.copy(
                insuranceStart = Utils.dateFormatForYYYYMM(date)
            )
        }
    }
}
