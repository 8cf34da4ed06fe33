/*
 * A second singleton no-argument function; invoking it has no effect and returns Unit.
 */
package com.elvivik.noodles.ui.screens.location

object UploadLocationForMapScreenLifecycleObserverClosure2 : () -> Unit {
    override fun invoke() = Unit
}
