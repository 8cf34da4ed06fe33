/*
 * Shows one franchise brand. The screen gives the view model its id and starts loading, then lays
 * out a cropped banner image above the name, subtitle, fee, phone and description in a vertical
 * scroll. Brand fields come from the view model's current entity on each composition. A loading
 * view covers the content while the view model's loading flag is true.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.InvestBrandDetailViewModel

/**
 * 招商品牌详情
 */
@Composable
fun InvestBrandDetailScreen(id: Int, actions: MainActions, viewModel: InvestBrandDetailViewModel = hiltViewModel()) {
    // The id is set before start() runs, and both calls run again on every recomposition of this
    // function.
    viewModel.id = id
    viewModel.start()
    // remember keeps the object from the first composition, and loading.value is read below each
    // time the overlay is decided.
    val loading = remember { viewModel.loading }
    val brand = viewModel.investBrandDetailEntity.value
    Scaffold(topBar = { AppBar("品牌详情", onLeftClick = actions.upPress) }) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The image is full width with an aspect ratio of 1.5, so a 360dp-wide screen
                // gives a 240dp-tall banner; Crop fills that box and cuts off the overflow.
                AsyncImage(
                    model = brand.logo, contentDescription = "", contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5f)
                )
                Column(Modifier.padding(15.dp)) {
                    Text(brand.name, color = text_color, fontSize = 18.sp)
                    Text(brand.subTitle, modifier = Modifier.padding(vertical = 8.dp), color = Color(0xFF888888), fontSize = 14.sp)
                    // A fee of exactly 0.0 prints "无"; any other value uses Kotlin's Double text,
                    // so 12800.0 shows as "¥12800.0".
                    Text("加盟费：" + if (brand.joinPrice == 0.0) "无" else "¥${brand.joinPrice}", color = price_color, fontSize = 14.sp)
                    Text("联系电话：${brand.contactPhone}", modifier = Modifier.padding(vertical = 8.dp), color = text_color, fontSize = 14.sp)
                    Text(brand.description, color = text_color, fontSize = 14.sp)
                }
            }
            // It is declared after the Column inside the same Box, so the loading view draws on
            // top of the content.
            if (loading.value) LoadingView()
        }
    }
}
