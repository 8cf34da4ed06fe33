/*
 * A callback that takes an Int, ignores it and does nothing.
 */
package com.elvivik.noodles.ui.components

internal object PayDialogViewPayDialogViewClosure : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
