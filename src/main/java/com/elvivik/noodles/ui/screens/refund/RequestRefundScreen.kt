/*
 * Builds a refund request screen: a Scaffold whose app bar goes back via actions.upPress, over a
 * vertically scrolling column of four cards and a submit button. Remembered state holders for the
 * chosen type and reason positions, refund items, total price, remark and images are created here
 * and handed to the closure classes that render each card and handle the click. Any holder passed
 * to more than one of them is the same instance in each. The view model gets the order id and is
 * started before the layout is described.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.model.RefundItemListBean
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.refund.RequestRefundViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * The position argument seeds the initial type selection; both view models default to
 * Hilt-provided instances scoped to the current navigation entry.
 */
@Composable
fun RequestRefundScreen(
    id: Int,
    position: Int,
    actions: MainActions,
    viewModel: RequestRefundViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel(),
) {
    // The cast throws a ClassCastException if the hosting context is not an AppCompatActivity; the
    // activity goes only to the fourth card.
    val activity = LocalContext.current as AppCompatActivity
    // With no keys, remember keeps the value read at first composition, so a later replacement of
    // this view model property is not picked up here; the same holds for the two option lists.
    val orderDetailEntity = remember { viewModel.orderDetailEntity }
    val typeOptionList = remember { viewModel.typeOptionList }
    // Compose observes only assignments to value, so adding to or removing from this ArrayList in
    // place does not by itself trigger recomposition.
    val refundItemList = remember { mutableStateOf<MutableList<RefundItemListBean>>(ArrayList()) }
    val reasonTypeOptionList = remember { viewModel.reasonTypeOptionList }
    // For example, position 1 preselects the second type option, while the reason selection always
    // starts at index 0.
    val typePosition = remember { mutableStateOf(position) }
    val reasonTypePosition = remember { mutableStateOf(0) }
    val totalPrice = remember { mutableStateOf(0.0) }
    val remark = remember { mutableStateOf("") }
    // A new AtomicReference is made on every recomposition, but the list it holds is remembered,
    // so the fourth card and the button receive the same image list across recompositions.
    val imageList = AtomicReference<SnapshotStateList<String>?>()
    imageList.set(remember { mutableStateListOf<String>() })

    // These two calls run on every recomposition, not once, so start() is invoked again each time
    // this function recomposes.
    viewModel.id = id
    viewModel.start()

    Scaffold(
        topBar = { AppBar(title = "申请退款", onLeftClick = actions.upPress) },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Receives both option lists and both position holders, which the submit handler
                // also receives.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp, top = 6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = White),
                    elevation = 6.dp,
                    content = { RequestRefundScreenRequestRefundScreenClosure2x1x1(typeOptionList, typePosition, reasonTypeOptionList, reasonTypePosition)() },
                )
                // Shares the totalPrice holder with the third card, and the refundItemList holder
                // with the submit handler.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp, top = 6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = White),
                    elevation = 6.dp,
                    content = { RequestRefundScreenRequestRefundScreenClosure2x1x2(orderDetailEntity, refundItemList, totalPrice)() },
                )
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp, top = 6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = White),
                    elevation = 6.dp,
                    content = { RequestRefundScreenRequestRefundScreenClosure2x1x3(totalPrice)() },
                )
                // The extra 20.dp bottom padding separates the last card from the submit button.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp, top = 6.dp, bottom = 20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = White),
                    elevation = 6.dp,
                    content = { RequestRefundScreenRequestRefundScreenClosure2x1x4(remark, imageList, activity, uploadViewModel)() },
                )
                // The click handler object is built during composition from the holders
                // themselves, not their current values, so it reads whatever they contain when
                // tapped.
                Button(
                    onClick = RequestRefundScreenRequestRefundScreenClosure2x1x5(
                        imageList,
                        id,
                        viewModel,
                        typeOptionList,
                        typePosition,
                        reasonTypeOptionList,
                        reasonTypePosition,
                        refundItemList,
                        remark,
                        actions,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(30.dp),
                    shape = CircleShape,
                    content = ComposableSingletonsRequestRefundScreenKtClosure,
                )
            }
        },
    )
}
