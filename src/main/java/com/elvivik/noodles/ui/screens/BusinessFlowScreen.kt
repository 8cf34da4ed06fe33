/*
 * Shows one month of business flow: a top bar with a back arrow and a button labelled with the
 * current year-month, above a lazy list of a monthly summary followed by one row per day count.
 * The view model owns both the year-month text and the day-count list, and the screen reads and
 * writes them through their value fields. Picking a date in the Material date picker writes the
 * new year-month, then asks the view model to load that month's day counts.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.utils.Utils
import com.elvivik.noodles.viewmodel.BusinessFlowViewModel
import com.google.android.material.datepicker.MaterialDatePicker

@Composable
fun BusinessFlowScreen(
    actions: MainActions,
    viewModel: BusinessFlowViewModel = hiltViewModel(),
) {
    // The cast throws ClassCastException unless the screen is hosted in an AppCompatActivity,
    // which it needs for the supportFragmentManager that shows the picker.
    val mContext = LocalContext.current as AppCompatActivity
    // start() runs on every composition of this function, not only the first, because it is not
    // wrapped in a side-effect block.
    viewModel.start()

    // remember keeps the first holder object across recompositions, so the picker callback writes
    // into the same object that the title and list read.
    val listDayCount4MonthEntity = remember {
        viewModel.listDayCount4MonthEntity
    }
    val yearMonth = remember {
        viewModel.yearMonth
    }
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.height(54.dp),
                backgroundColor = MaterialTheme.colors.primary,
                elevation = AppBarDefaults.TopAppBarElevation
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.clickable { actions.upPress() }
                        )
                        TextButton(onClick = {
                            // The picked date selects the month whose day counts are loaded
                            val picker = MaterialDatePicker.Builder.datePicker()
                                .build()
                            picker.apply {
                                // Inside apply, toString() is the picker's own string, used here
                                // as the fragment tag.
                                show(mContext.supportFragmentManager, toString())
                                // The picker reports the chosen day as epoch milliseconds.
                                // yearMonth is set before the load call, so the title shows the
                                // new month and the call receives the same formatted string.
                                addOnPositiveButtonClickListener { date ->
                                    yearMonth.value = Utils.dateFormatForYYYYMM(date)
                                    viewModel.listDayCount4Month(yearMonth.value)
                                }
                            }
                        }) {
                            Text(
                                yearMonth.value,
                                modifier = Modifier.padding(end = 15.dp),
                                color = text_color,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(white)
            ) {
                // The summary is a single item, so it always sits above the day rows.
                item { ShowSummaryOfMonth(yearMonth, listDayCount4MonthEntity) }
                // The item count follows dayCountList's size, so an empty list shows only the
                // summary. Each index is passed to invoke on a wrapper built from the whole list.
                items(listDayCount4MonthEntity.value.dayCountList.size) { index ->
                    with(BusinessFlowDayItemContent(listDayCount4MonthEntity.value.dayCountList)) { invoke(index) }
                }
            }
        }
    )
}
