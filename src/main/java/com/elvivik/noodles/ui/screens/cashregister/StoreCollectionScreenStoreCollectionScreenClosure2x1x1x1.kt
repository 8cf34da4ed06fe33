/*
 * Opens a Material date-range picker over the activity. Once the user confirms, it writes the
 * chosen start and end days as yyyy-MM-dd text into two shared Compose states, then asks the view
 * model to refresh. Both states are set before refresh runs.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.viewmodel.cashregister.StoreCollectionModel
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class StoreCollectionScreenStoreCollectionScreenClosure2x1x1x1(
    private val activity: AppCompatActivity,
    private val startCrtTm: MutableState<String>,
    private val endCrtTm: MutableState<String>,
    private val viewModel: StoreCollectionModel
) : () -> Unit {
    override fun invoke() {
        val materialDatePicker = MaterialDatePicker.Builder.dateRangePicker().setTitleText("选择日期")
            .build()
        materialDatePicker.show(activity.supportFragmentManager, materialDatePicker.toString())
        // This listener only fires on confirm, so cancelling the picker leaves both states and the
        // list unchanged.
        materialDatePicker.addOnPositiveButtonClickListener { result ->
            // Respond to positive button click.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The picker reports selected days as UTC-midnight milliseconds. Formatting in UTC
            // keeps the chosen day, while a zone west of UTC would show the previous day.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // result is a pair of start and end millis. For example, 0L formats to 1970-01-01.
            calendar.timeInMillis = result.first
            val startTime = dateFormat.format(calendar.time)
            val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            endCalendar.timeInMillis = result.second
            val endTime = dateFormat.format(endCalendar.time)
            startCrtTm.value = startTime
            endCrtTm.value = endTime
            viewModel.refresh()
        }
    }
}
