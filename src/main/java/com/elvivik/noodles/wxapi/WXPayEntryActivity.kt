/*
 * Receives WeChat's reply to a payment. The current intent goes to a new API object on creation
 * and on each new intent, which calls back onResp here. A pay response becomes a true or false
 * status event, and the activity then closes.
 */
package com.elvivik.noodles.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * 微信支付回调：支付结果经 FlowEventBus 通知订单列表刷新
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent match the reply being handled.
        setIntent(intent)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // For a null response resp?.type is null and cannot equal the pay command, so nothing is
        // posted; past this check resp is known to be non-null.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK reports true; every other code, a user cancel included, reports false.
            FlowEventBus.post(WechatEvent.SetPayStatus(resp.errCode == BaseResp.ErrCode.ERR_OK))
        }
        // Finishes after any response, whether it was a payment or not.
        finish()
    }
}
