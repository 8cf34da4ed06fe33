/*
 * Shows a page in an embedded WebView under a top bar whose centered title follows the page. The
 * WebChromeClient writes each received title into a remembered state, and the Text reads
 * title.value, so the bar recomposes when the title changes. The back button only calls
 * actions.upPress, so it leaves the screen rather than stepping back through the page history.
 */
package com.elvivik.noodles.ui.screens

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.elvivik.noodles.navigation.MainActions

/**
 * @functional 网页（协议、官网）：WebView 加载 url，标题栏显示网页标题
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(url: String, actions: MainActions) {
    // Starts empty, so the bar shows no text until the page reports a title.
    val title = remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(modifier = Modifier.height(54.dp), backgroundColor = MaterialTheme.colors.primary) {
                // The button and the title overlap in one Box. The title's 50dp horizontal padding
                // keeps the centered text clear of the button at the start edge.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    IconButton(onClick = actions.upPress, content = `ComposableSingletons$WebViewScreenKt`.backArrowIcon)
                    Text(
                        text = title.value,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp),
                        color = Color.Black,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    ) { padding ->
        AndroidView(
            factory = {
                WebView(it).apply {
                    settings.javaScriptEnabled = true
                    // A plain WebViewClient keeps link navigation inside this WebView instead of
                    // handing the URL to another app.
                    webViewClient = WebViewClient()
                    webChromeClient = object : WebChromeClient() {
                        override fun onReceivedTitle(view: WebView?, t: String?) {
                            // A null title becomes an empty string, which clears the bar.
                            title.value = t ?: ""
                        }
                    }
                    // This runs in the factory, which AndroidView calls only once when it creates
                    // the view, so a later change of url does not reload the page.
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize().padding(padding)
        )
    }
}
