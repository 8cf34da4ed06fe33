/*
 * Draws a full-width yellow strip that puts the month label beside that month's income. It reads
 * both values from state holders owned by the caller, so the strip redraws whenever either one
 * changes.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.ListDayCount4MonthEntity
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.yellow_500

/**
 * Month header: the selected month and its total income.
 */
@Composable
internal fun ShowSummaryOfMonth(
    yearMonth: MutableState<String>, listDayCount4MonthEntity: MutableState<ListDayCount4MonthEntity>
) {
    // Start padding only, so the month text lines up with the left edge of the day rows below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(yellow_500)
            .padding(start = 20.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = yearMonth.value,
            fontSize = 14.sp,
            color = text_color
        )
        Spacer(modifier = Modifier.width(50.dp))
        // A null totalAmount falls back to 0.0, so the strip reads 收入0.0元. A total of 1250.5 reads
        // 收入1250.5元, using Double's own text form with no rounding.
        Text(
            text = "收入" + (listDayCount4MonthEntity.value.totalAmount ?: 0.0) + "元",
            fontSize = 14.sp,
            color = title_color
        )
    }
}
