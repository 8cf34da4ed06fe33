/*
 * Builds the business-flow screen: a top bar holding a back button, a month button and a centred
 * title, above a lazy list with the month summary strip and one expandable row per day. Picking a
 * month in the date dialog sets the month label and asks the view model for that month's data,
 * using the username and service key of the application's carrier person. The month label, month
 * summary and day list live in remembered Compose state. Each day row keeps its own show flag,
 * which ToggleShowAction flips.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.ListDayCount4MonthEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.yellow_300
import com.elvivik.noodles.viewmodel.BusinessFlowViewModel

@Composable
fun BusinessFlowScreen(
    actions: MainActions,
    mContext: AppCompatActivity,
    viewModel: BusinessFlowViewModel
) {

    // Starts empty, so the month button and summary strip show no month text until one is picked.
    val yearMonth = remember { mutableStateOf("") }
    val listDayCount4MonthEntity = remember { mutableStateOf(ListDayCount4MonthEntity()) }
    // A SnapshotStateList, so adding or removing days recomposes the rows below.
    val listAllDays = remember { SnapshotStateList<ListDayCount4MonthEntity.DailySummariesBean>() }

    SecondaryScaffoldContent(
        topBar = {

            TopAppBar {
                // The Box stacks the title over the button row, keeping it centred whatever the
                // buttons' widths.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = { actions.finishPager.invoke() }) {
                            Icon(
                                Icons.Default.backButton,
                                tint = title_color,
                                contentDescription = "settings"
                            )
                        }
                        // The picker callback receives a pair that is formatted as first-second to
                        // form the month label.
                        TextButton(onClick = {
                            showDatePickerDialog(mContext) {
                                yearMonth.value = "${it.first}-${it.second}"
                                // The label uses the month part as given, but the request passes
                                // it through Integer.valueOf. If that part is a string such as
                                // "05", the request sends 5 while the label keeps 05.
                                viewModel.getBusinessFlowToMonthList(
                                    username = MySelfApplication.getSelfSeftInstance().carrierPerson.username,
                                    serviceKey = MySelfApplication.getSelfSeftInstance().carrierPerson.serviceKey,
                                    time = "${it.first}-${
                                        Integer
                                            .valueOf(it.second)
                                    }"
                                )
                            }
                        }) {
                            Text(
                                text = yearMonth.value,
                                color = title_color
                            )
                        }
                    }
                    // Padding of 50dp on each side keeps the single-line title clear of the
                    // buttons beneath it.
                    Text(
                        text = "业务流水",
                        modifier = Modifier.padding(horizontal = 50.dp),
                        color = Color.Black,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        },
    ) {
        Column {
            LazyColumn {
                item {
                    ShowSummaryOfMonth(yearMonth, listDayCount4MonthEntity)
                }

                items(listAllDays) {
                    // The flag starts collapsed and uses plain remember, so it lives only while
                    // the row stays composed. With no item key, it follows the row's position
                    // rather than the day.
                    val show = remember { mutableStateOf(false) }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Tapping the date flips the flag, which adds or removes the day's income
                        // card.
                        TextButton(onClick = ToggleShowAction(show)) {
                            Text(
                                text = "日期：" + it.salesDate,
                                color = title_color
                            )
                        }
                        if (show.value) {
                            ShowDataCard(
                                title = "当日收入",
                                color = yellow_300,
                                data = it.totalSales.toString()
                            )
                        }
                    }
                }
            }
        }
    }
}
