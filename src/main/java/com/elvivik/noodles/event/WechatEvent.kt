/*
 * Event types sent through FlowEventBus, each routed by its class's simple name.
 */
package com.elvivik.noodles.event

sealed class WechatEvent {
    data class SetCode(var code: String) : WechatEvent()

    data class SetPayStatus(var payStatus: Boolean) : WechatEvent()
}
