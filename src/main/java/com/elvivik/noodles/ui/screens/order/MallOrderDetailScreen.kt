/*
 * Shows the detail screen for one mall order. It hands the order id to a Hilt-provided view model,
 * calls its start method and reads its orderDetailEntity holder. A Scaffold top bar shows the
 * order's status text, and its left click goes back through actions.upPress. Below, a scrolling
 * column shows a yellow band with the contact name, phone and address. A white card under it hands
 * the same holder to MallOrderDetailContent for the rest of the order.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.viewmodel.order.MallOrderDetailViewModel

@Composable
fun MallOrderDetailScreen(
    id: Int,
    actions: MainActions,
    viewModel: MallOrderDetailViewModel = hiltViewModel()
) {
    // remember keeps the same holder object across recompositions, and the fields are read through
    // state.value at each use rather than copied out once.
    val state = remember { viewModel.orderDetailEntity }

    // The id is set before start so that start works with this screen's order.
    viewModel.id = id

    // This call sits in the composable body, so it runs on every recomposition, not only the
    // first.
    viewModel.start()

    // A null statusStr gives an empty title instead of failing.
    Scaffold(
        topBar = { AppBar(state.value.statusStr ?: "", onLeftClick = { actions.upPress() }) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .verticalScroll(rememberScrollState())
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(yellow_700)
                    .padding(horizontal = 30.dp, vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_black),
                    contentDescription = ""
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each missing part becomes an empty string. A name of "Li" with no mobile
                    // gives "Li" followed by the eight spaces.
                    val s =
                        (state.value.receiveAddress?.contactName
                            ?: "") + "        " + (state.value.receiveAddress?.contactMobile
                            ?: "")
                    Text(text = s, color = black, fontSize = 14.sp)
                    Spacer(modifier = Modifier.height(5.dp))

                    Text(
                        text = state.value.receiveAddress?.address ?: "",
                        color = black,
                        fontSize = 14.sp
                    )
                }
            }
            // The order of modifiers matters: padding comes first, then the rounded clip, then the
            // white background.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(white),
                elevation = 6.dp
            ) {
                // The holder is passed rather than its current value, so the content reads the
                // latest entity itself.
                MallOrderDetailContent(state).Content()
            }

        }
    }
}
