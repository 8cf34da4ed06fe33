/*
 * A singleton zero-argument function whose invocation has no effect and returns Unit.
 */
package com.elvivik.noodles.ui.screens.location

internal object LocationForMapScreenLifecycleObserverClosure2 : () -> Unit {
    override fun invoke() = Unit
}
