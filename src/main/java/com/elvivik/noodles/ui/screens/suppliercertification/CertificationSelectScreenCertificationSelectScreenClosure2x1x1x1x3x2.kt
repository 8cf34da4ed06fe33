/*
 * Builds one tab per buyer menu label; clicking a tab writes its index into the shared
 * selected-index state, and each label's laid-out text width is stored in tabWidths at that index
 * for an indicator to read.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

internal fun CertificationSelectScreenCertificationSelectScreenClosure2x1x1x1x3x2(
    buyerMenus: List<String>,
    buyerSelectedTabIndex: MutableState<Int>,
    column: ColumnScope,
    tabWidths: SnapshotStateList<Dp>,
    density: Density
): @Composable () -> Unit = {
    buyerMenus.forEachIndexed { index, menu -> // 遍历菜单列表，同时获取当前索引
        Tab(selected = index == buyerSelectedTabIndex.value,
            onClick = { buyerSelectedTabIndex.value = index },
            modifier = with(column) { Modifier.weight(1f) }) {
            // Pixel width from onTextLayout is converted with the given density, e.g. 96 px at
            // density 2.0 gives 48.dp; tabWidths must already hold an entry per menu, because
            // indexed assignment does not grow the list.
            Text(menu, color = text_color, fontSize = 16.sp,
                modifier = Modifier
                    .padding(vertical = 10.dp),
                onTextLayout = { layoutResult -> // 当布局完成时执行的回调函数
                    tabWidths[index] = with(density) { layoutResult.size.width.toDp() }
                })
        }
    }
}
