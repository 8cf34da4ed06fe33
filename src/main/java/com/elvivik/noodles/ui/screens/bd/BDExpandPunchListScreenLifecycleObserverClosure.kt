/*
 * A singleton lifecycle callback that does nothing when it is invoked.
 */
package com.elvivik.noodles.ui.screens.bd

internal object BDExpandPunchListScreenLifecycleObserverClosure : () -> Unit {
    override fun invoke() = Unit
}
