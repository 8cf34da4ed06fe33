/*
 * A singleton map lifecycle callback whose invocation does nothing and returns Unit.
 */
package com.elvivik.noodles.ui.screens.bd

internal object BDExpandPunchListScreenMapLifecycleClosure : () -> Unit {
    override fun invoke() = Unit
}
