/*
 * Shows a paged list of orders to invoice above a bottom bar with a select-all checkbox and a
 * submit button. The view model is started, and its paging flow, if present, is collected into
 * lazy items that go to both the list content and the button handler. A remembered allSelect flag
 * is shared by the list content and the checkbox, so ticking it marks every loaded item and
 * records the choice.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.viewmodel.invoice.InvoiceApplyViewModel

@Composable
fun InvoiceApplyScreen(
    actions: MainActions,
    viewModel: InvoiceApplyViewModel = hiltViewModel()
) {
    viewModel.start()
    // Null when the view model holds no flow yet; the list, checkbox and button then get null, and
    // the select-all loop does nothing.
    val pagingList = viewModel.pagingList.value?.collectAsLazyPagingItems()

    // Starts unticked and is kept across recompositions by remember.
    val allSelect = remember {
        mutableStateOf(false)
    }

    Scaffold(
        topBar = {
            AppBar(title = "我要开票", onLeftClick = actions.upPress)
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //列表
            Box(modifier = Modifier.weight(1f)) {
                // The enclosing Box has weight 1, so the list fills the height left over above the
                // bottom row.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = InvoiceApplyScreenInvoiceApplyScreenClosure2x1x1x1(pagingList, allSelect)
                )
            }
            //底部按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1 lets this group take the spare width, which pushes the submit button to
                // the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only items already loaded in the snapshot are changed, and null placeholders
                    // are skipped; items loaded later keep their own isChecked value.
                    CheckBox(
                        checked = allSelect.value,
                        onCheckedChange = {
                            pagingList?.itemSnapshotList?.forEach { order -> order?.isChecked = it }
                            allSelect.value = it
                        })
                    Text(text = "全选", color = border_color, fontSize = 14.sp)
                }
                // The click handler is built from the same pagingList and the navigation actions.
                Button(
                    onClick = InvoiceApplyScreenInvoiceApplyScreenClosure2x1x2x2(pagingList, actions),
                    shape = CircleShape
                ) {
                    Text(text = "提交开票")
                }
            }
        }
    }

}
