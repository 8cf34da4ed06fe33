/*
 * Shows a top bar with a back button over a full-screen WebView that loads url with JavaScript on
 * and exposes a JsInterface under the name android, built from the WebView, host, data and view
 * model.
 */
package com.elvivik.noodles.ui.screens

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.suppliercertification.SignWebViewModel

/**
 * 签约页：加载签约服务的合同页面，页面脚本调用 android.startSign() 时由 [SignWebViewModel] 发起签约
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SignWebViewScreen(
    url: String,
    host: String,
    data: String,
    actions: MainActions,
    viewModel: SignWebViewModel = hiltViewModel()
) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("签约", color = Color.Black) },
            navigationIcon = { IconButton(onClick = actions.upPress) { ComposableSingletonsSignWebViewScreenKt.backArrowIcon() } }
        )
    }) {
        // The factory runs only when the view is first created, and no update block is given, so a
        // later change of url does not reload the page.
        AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // With a WebViewClient set, links the page follows open inside this WebView
                // instead of being handed to another app.
                webViewClient = WebViewClient()
                addJavascriptInterface(JsInterface(this, host, data, viewModel), "android")
                loadUrl(url)
            }
        })
    }
}
