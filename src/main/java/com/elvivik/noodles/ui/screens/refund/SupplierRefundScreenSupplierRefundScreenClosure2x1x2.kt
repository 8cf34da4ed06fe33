/*
 * Builds one Tab for each OrderStatusEntity in menus. It shares selectedTabIndex and tabWidths
 * with the indicator closure: a click changes the selected index, and each label's text layout
 * writes its width into tabWidths. A click also pushes the chosen status into
 * SupplierRefundViewModel and reloads the list.
 */
package com.elvivik.noodles.ui.screens.refund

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
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel

/**
 * tab页展示
 */
internal class SupplierRefundScreenSupplierRefundScreenClosure2x1x2(
    val menus: ArrayList<OrderStatusEntity>,
    val selectedTabIndex: MutableState<Int>,
    val scope: ColumnScope,
    val viewModel: SupplierRefundViewModel,
    val tabWidths: SnapshotStateList<Dp>,
    val density: Density,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The position in menus is used three ways: as the tab's selection index, as the slot in
        // tabWidths, and to look up the status sent to the view model. menus and tabWidths must
        // line up one to one.
        menus.forEachIndexed { index, body ->
            Tab(
                selected = index == selectedTabIndex.value,
                onClick = {
                    selectedTabIndex.value = index
                    viewModel.apply {
                        // The status is set before refresh is called, so the reload starts only
                        // after the view model holds the new status. For example, tapping index 2
                        // sets the selected index to 2 and passes menus[2].status.
                        setStatusValue(menus[index].status)
                        // Refresh runs on every click, even when the tab that was already selected
                        // is tapped again.
                        refresh()
                    }

                },
                content = {
                    Text(
                        text = body.statusName,
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = 10.dp
                        ),
                        color = text_color,
                        fontSize = 16.sp,
                        onTextLayout = remember(tabWidths, index, density) {
                            { result: TextLayoutResult ->
                                tabWidths[index] = with(density) { result.size.width.toDp() }
                            }
                        }
                    )
                },
                modifier = with(scope) { Modifier.weight(1f) }

            )

        }
    }
}
