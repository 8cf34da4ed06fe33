/*
 * Click callback that opens a Material date range picker. When the user confirms, it writes the
 * chosen start and end days into two shared string states as yyyy-MM-dd text and then calls
 * refresh on the view model. Nothing is written if the picker is dismissed without confirming.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderListModel
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SalesOrderListScreenSalesOrderListScreenClosure2x1x1x1(
    private val activity: AppCompatActivity,
    private val startCrtTm: MutableState<String>,
    private val endCrtTm: MutableState<String>,
    private val viewModel: SalesOrderListModel
) : () -> Unit {
    override fun invoke() {
        // 配置日期范围选择器
        val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("选择日期")
            .build()

        // 显示日期范围选择器
        dateRangePicker.show(activity.supportFragmentManager, dateRangePicker.toString())

        // 日期范围选择器的点击事件
        dateRangePicker.addOnPositiveButtonClickListener { selection ->

            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Picker selections are UTC midnight milliseconds, so formatting in UTC keeps the
            // picked calendar day. A local zone west of UTC would show the day before.
            format.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = selection.first
            val s = format.format(calendar.time)

            val calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar2.timeInMillis = selection.second
            val e = format.format(calendar2.time)
            // Both bounds are set before refresh(), so anything refresh reads from these states
            // already holds the new range.
            startCrtTm.value = s
            endCrtTm.value = e

            viewModel.refresh()
        }
    }
}
