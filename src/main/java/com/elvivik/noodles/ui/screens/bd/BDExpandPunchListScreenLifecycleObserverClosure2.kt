/*
 * A second singleton lifecycle callback that also does nothing when invoked.
 */
package com.elvivik.noodles.ui.screens.bd

internal object BDExpandPunchListScreenLifecycleObserverClosure2 : () -> Unit {
    override fun invoke() = Unit
}
