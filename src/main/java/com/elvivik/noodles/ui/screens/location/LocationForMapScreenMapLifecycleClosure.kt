/*
 * A singleton zero-argument function whose invocation has no effect and returns Unit.
 */
package com.elvivik.noodles.ui.screens.location

internal object LocationForMapScreenMapLifecycleClosure : () -> Unit {
    override fun invoke() = Unit
}
