/*
 * A singleton preview callback whose invocation does nothing and returns Unit.
 */
package com.elvivik.noodles.ui.screens.bd

internal object BDMainPageFragmentBDMenuViewPreviewClosure : () -> Unit {
    override fun invoke() = Unit
}
