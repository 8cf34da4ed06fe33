/*
 * Opens a Material date picker when invoked and, on confirmation, writes the formatted date into
 * legalInfo.legalbegin of the shared state. invoke only delegates to showDatePicker, and the
 * activity's fragment manager hosts the dialog.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker

internal class PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x8x1x1x1(
    private val mContext: AppCompatActivity,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        showDatePicker()
    }

    private fun showDatePicker() {
        // Each call builds a new picker and uses the picker's own toString as its fragment tag.
        MaterialDatePicker.Builder.datePicker().build().also { picker ->
            picker.show(mContext.supportFragmentManager, picker.toString())
            // Store the picked date as the start of validity
            picker.addOnPositiveButtonClickListener { date ->
                val myShopPrivateInfoLocal = myShopPrivateInfo.value.copy(
                    legalInfo = myShopPrivateInfo.value.legalInfo?.copy(
                        legalbegin = Utils.dateFormat(date),
                    ),
                )
                // The state is read when the user confirms, not when the dialog opened, so edits
                // made in the meantime are kept.
                myShopPrivateInfo.value = myShopPrivateInfoLocal
            }
        }
    }
}
