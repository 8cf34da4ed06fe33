/*
 * Callback that does nothing when invoked and returns Unit.
 */
package com.elvivik.noodles.ui.screens.bd

internal object BDVideoListScreenBDVideoItemClosure : () -> Unit {
    override fun invoke() = Unit
}
