/*
 * A singleton zero-argument function that does nothing when invoked and returns Unit.
 */
package com.elvivik.noodles.ui.screens.location

internal object LocationForMapScreenLifecycleObserverClosure : () -> Unit {
    override fun invoke() = Unit
}
