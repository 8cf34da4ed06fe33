/*
 * Another singleton map lifecycle callback that does nothing when it is invoked.
 */
package com.elvivik.noodles.ui.screens.bd

internal object BDExpandPunchListScreenMapLifecycleClosure2 : () -> Unit {
    override fun invoke() = Unit
}
