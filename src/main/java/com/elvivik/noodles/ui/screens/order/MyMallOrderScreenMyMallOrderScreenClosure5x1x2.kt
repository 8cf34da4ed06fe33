/*
 * Builds one tab per order status in menus. A click stores the tab's index in selectedTabIndex,
 * passes that entry's status to the view model and only then calls refresh. Each label's measured
 * width is written into tabWidths at the tab's index, and the indicator closure reads it from
 * there. Because the list is written with set-by-index, tabWidths must already contain at least as
 * many entries as menus.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.OrderStatusEntity
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel

internal class MyMallOrderScreenMyMallOrderScreenClosure5x1x2(
    private val menus: ArrayList<OrderStatusEntity>,
    private val selectedTabIndex: MutableState<Int>,
    private val thisColumn: ColumnScope,
    private val viewModel: MyMallOrderViewModel,
    private val tabWidths: SnapshotStateList<Dp>,
    private val density: Density
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Tabs appear in menus order; index ties each tab to its selection state and to its slot
        // in tabWidths.
        menus.forEachIndexed { index, orderStatusEntity ->
            Tab(
                selected = index == selectedTabIndex.value,
                onClick = {
                    selectedTabIndex.value = index
                    viewModel.setStatusValue(menus[index].status)
                    viewModel.refresh()
                },
                modifier = with(thisColumn) {
                    Modifier
                        .weight(1f)
                },
                content = {
                    Text(
                        text = orderStatusEntity.statusName,
                        modifier = Modifier
                            .padding(horizontal = 0.dp, vertical = 10.dp),
                        color = text_color,
                        fontSize = 16.sp,
                        // Records the measured label width so the indicator can match it
                        onTextLayout = remember(tabWidths, index, density) {
                            { textLayoutResult: TextLayoutResult ->
                                tabWidths[index] =
                                    with(density) {
                                        // The callback is remembered per tabWidths, index and
                                        // density, so it is not rebuilt on every recomposition.
                                        // Pixel width is converted with the captured density: a
                                        // 150 px label at density 2.0 stores 75.dp.
                                        textLayoutResult.size.width.toDp()
                                    }
                            }
                        }
                    )
                }
            )
        }
    }


}
