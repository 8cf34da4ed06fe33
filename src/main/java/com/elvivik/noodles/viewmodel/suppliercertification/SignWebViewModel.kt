package com.elvivik.noodles.viewmodel.suppliercertification

import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SignWebViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {

    /**
     * Nothing to load when the screen starts.
     */
    override fun start() {}

    fun doSign(mWebView:WebView,host:String,data:String) {
        // WebView methods must run on the main thread, so this dispatches there even when doSign
        // is called from a background thread.
        viewModelScope.launch(Dispatchers.Main){
            // Arguments are passed as escaped JS string literals so quotes in them cannot alter the script
            mWebView.loadUrl("javascript:WAP.doSign(" + JSONObject.quote(host) + "," + JSONObject.quote(data) + ")")
        }
    }
}
