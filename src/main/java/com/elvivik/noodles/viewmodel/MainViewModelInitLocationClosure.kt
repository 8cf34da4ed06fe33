/*
 * Lets code needing a (String) -> Unit handler pass one that discards its argument.
 */
package com.elvivik.noodles.viewmodel

// No-op location callback
internal object MainViewModelInitLocationClosure : (String) -> Unit {
    override fun invoke(it: String) {}
}
