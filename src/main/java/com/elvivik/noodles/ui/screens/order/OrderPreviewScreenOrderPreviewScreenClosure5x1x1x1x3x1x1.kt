/*
 * Picks an expected send time in two steps: a Material date picker, then, once a date is
 * confirmed, a 24-hour time picker that starts at 00:00. Only when both dialogs are confirmed does
 * expectSendTime receive the text built by Utils.formatTime from the selected date's milliseconds
 * plus the chosen hour and minute. Cancelling either dialog leaves the previous value unchanged.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.utils.Utils
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

internal class OrderPreviewScreenOrderPreviewScreenClosure5x1x1x1x3x1x1(
    private val mContext: AppCompatActivity,
    private val expectSendTime: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val datePicker = MaterialDatePicker.Builder.datePicker().build()
        datePicker.show(mContext.supportFragmentManager, datePicker.toString())

        datePicker.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener<Long> { date ->
                // 选定日期后再选择时间
                val materialTimePicker = MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setHour(0)
                    .setMinute(0)
                    .setTitleText("选择时间")
                    .build()
                // Both dialogs are shown with the same tag string, which is taken from the date
                // picker.
                materialTimePicker.show(mContext.supportFragmentManager, datePicker.toString())
                materialTimePicker.addOnPositiveButtonClickListener {
                    // Hour and minute are read when the button is clicked, so the stored value
                    // reflects the user's final choice.
                    expectSendTime.value =
                        Utils.formatTime(date, materialTimePicker.hour, materialTimePicker.minute)
                }
            }
        )
    }
}
