/*
 * A singleton zero-argument function that does nothing when invoked and returns Unit.
 */
package com.elvivik.noodles.ui.screens.location

internal object LocationForMapScreenMapLifecycleClosure2 : () -> Unit {
    override fun invoke() = Unit
}
