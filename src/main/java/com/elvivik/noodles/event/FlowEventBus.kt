/*
 * Passes WechatEvent objects from post to observe through one MutableSharedFlow per event class,
 * keyed by simple name. The flows keep no replay, so an event posted while nothing collects its
 * key is lost.
 */
package com.elvivik.noodles.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object FlowEventBus {

    // One shared flow per event type, keyed by the event class's simple name.
    private val flowEvents = ConcurrentHashMap<String, MutableSharedFlow<WechatEvent>>()

    /**
     * Creates and stores a flow on first use, so post and observe for one key share one instance.
     */
    fun getFlow(key: String): MutableSharedFlow<WechatEvent> {
        return flowEvents[key] ?: MutableSharedFlow<WechatEvent>().also {
            flowEvents[key] = it
        }
    }

    /**
     * delay is in milliseconds; emitting runs in a fresh main-thread scope, so callers return at
     * once.
     */
    fun post(event: WechatEvent, delay: Long = 0) {
        val scope = MainScope()
        scope.launch {
            delay(delay)
            val flow = getFlow(event.javaClass.simpleName)
            flow.emit(event)
        }
    }

    inline fun <reified T : WechatEvent> observe(lifecycleOwner: LifecycleOwner, minState: Lifecycle.State = Lifecycle.State.CREATED, dispatcher: CoroutineDispatcher = Dispatchers.Main, noinline onReceived: (T) -> Unit): Job = lifecycleOwner.lifecycleScope.launch(dispatcher) {
        val flow = getFlow(T::class.java.simpleName)
        flow.collect {
            // Holds each event until the owner reaches minState, for example CREATED by default.
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
                if (it is T) {
                    onReceived(it)
                }
            }
        }
    }
}
