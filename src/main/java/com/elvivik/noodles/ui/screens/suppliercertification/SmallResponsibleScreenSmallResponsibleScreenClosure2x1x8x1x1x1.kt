/*
 * Shows a Material date picker and, on confirmation, stores the formatted date as the start of the
 * responsible person's id validity in the shared shop state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

internal class SmallResponsibleScreenSmallResponsibleScreenClosure2x1x8x1x1x1(
    private val activity: AppCompatActivity,
    private val state: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        val picker = MaterialDatePicker.Builder.datePicker().build()
        // The picker's own toString serves as the fragment tag, giving each shown instance its own
        // tag.
        picker.show(activity.supportFragmentManager, picker.toString())
        // Only the positive button writes state, so cancelling or dismissing leaves the start date
        // unchanged. The selected value arrives as milliseconds and goes through Utils.dateFormat.
        picker.addOnPositiveButtonClickListener { date ->
            state.value = state.value.copy(responsible = state.value.responsible?.copy(responsibleidbegin = Utils.dateFormat(date)))
        }
    }
}
