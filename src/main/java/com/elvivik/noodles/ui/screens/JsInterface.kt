/*
 * Exposes startSign to JavaScript in a WebView and forwards the WebView, host and data given at
 * construction to the view model's doSign.
 */
package com.elvivik.noodles.ui.screens

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.elvivik.noodles.viewmodel.suppliercertification.SignWebViewModel

class JsInterface(
    private val mWebView: WebView,
    private val host: String,
    private val data: String,
    private val viewModel: SignWebViewModel
) {
    @JavascriptInterface
    fun startSign() {
        viewModel.doSign(mWebView, host, data)
    }
}
