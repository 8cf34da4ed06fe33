/*
 * Shows the centred logo and app name on a yellow background. After 1.5 seconds it replaces itself
 * with one of two main screens, chosen by a stored "type" value.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.DataStoreUtils
import kotlinx.coroutines.delay

/**
 * 启动页：短暂显示应用名后进入首页
 */
@Composable
fun SplashScreen(actions: MainActions) {
    // Keyed on Unit, so the wait and the navigation happen once. If the screen leaves composition
    // before 1500 ms, the coroutine is cancelled and no navigation runs.
    LaunchedEffect(Unit) {
        delay(1500)
        // A stored type of 5 leads to popUpToBDMain, and any other value, including the 0 passed
        // as the fallback, leads to popUpToMain.
        if (DataStoreUtils.getSyncData("type", 0) == 5) actions.popUpToBDMain() else actions.popUpToMain()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(yellow_700),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.mipmap.icon_center_logo), contentDescription = null)
        Text(text = stringResource(R.string.app_name), color = text_color, fontSize = 24.sp)
    }
}
