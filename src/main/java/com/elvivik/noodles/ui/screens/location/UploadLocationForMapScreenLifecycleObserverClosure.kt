/*
 * Singleton no-argument function object; invoking it does nothing and returns Unit.
 */
package com.elvivik.noodles.ui.screens.location

object UploadLocationForMapScreenLifecycleObserverClosure : () -> Unit {
    override fun invoke() = Unit
}
