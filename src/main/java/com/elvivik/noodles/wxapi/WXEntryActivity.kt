/*
 * Receives WeChat's reply to an auth request. On creation and on each new intent, a fresh API
 * object reads the current intent and calls back onReq or onResp on this activity. onResp posts
 * the code of a successful sign-in and always closes the screen.
 */
package com.elvivik.noodles.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * 微信登录回调：授权码经 FlowEventBus 交给登录页
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first, so later reads of intent see this reply and not the one that
        // started the activity.
        setIntent(intent)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(intent, this)
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only a SendAuth response with ERR_OK posts a code; any other error code or response type
        // posts nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            FlowEventBus.post(WechatEvent.SetCode(resp.code))
        }
        // Runs for every response, whether or not a code was posted.
        finish()
    }
}
