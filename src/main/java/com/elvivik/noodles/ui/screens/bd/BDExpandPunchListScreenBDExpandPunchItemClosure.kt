/*
 * A singleton callback that does nothing when invoked and returns Unit.
 */
package com.elvivik.noodles.ui.screens.bd

internal object BDExpandPunchListScreenBDExpandPunchItemClosure : () -> Unit {
    override fun invoke() = Unit
}
