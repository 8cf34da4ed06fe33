/*
 * Shows the invoice information screen: an app bar whose back button calls actions.upPress, a
 * two-tab row, and below it one of two pages chosen by the selected tab. The selected index is
 * state held by the record view model and is also passed to the tab content, so a change to it
 * recomposes both the indicator and the page. The indicator's width for each tab comes from a
 * snapshot list, so updating that list resizes the indicator.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.customTabIndicatorOffset
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel
import com.elvivik.noodles.viewmodel.invoice.InvoiceRecordViewModel

@Composable
fun InvoiceInfoScreen(
    actions: MainActions,
    invoiceRecordViewModel: InvoiceRecordViewModel = hiltViewModel(),
    viewModel: InvoiceHeaderViewModel = hiltViewModel()
) {
    // state.value must stay 0 or 1, because the indicator indexes tabPositions and tabWidths with
    // it.
    val state = remember { invoiceRecordViewModel.selectedTabIndex }
    val tabTitles = listOf("开票记录", "我的抬头")
    Scaffold(
        topBar = { AppBar(title = "开票资料") { actions.upPress() } }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //选项卡
            val density = LocalDensity.current
            // Holds one entry per tab title, each starting at 30.dp. Writing to an entry
            // recomposes the indicator with the new width.
            val tabWidths = remember { mutableStateListOf<Dp>().apply { repeat(2) { add(30.dp) } } }
            TabRow(
                selectedTabIndex = state.value,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = White,
                contentColor = Yellow_700,
                indicator = @Composable { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.customTabIndicatorOffset(
                            currentTabPosition = tabPositions[state.value],
                            tabWidth = tabWidths[state.value]
                        )
                    )
                },
                divider = {},
                tabs = { InvoiceInfoScreenInvoiceInfoScreenClosure2x1x2(tabTitles, state, this@Column, tabWidths, density)() }
            )
            // Any value other than 0 shows the header page.
            if (state.value == 0) {
                InvoiceApplyPageScreen(actions, invoiceRecordViewModel)
            } else {
                InvoiceHeaderPageScreen(actions, viewModel)
            }
        }
    }
}
