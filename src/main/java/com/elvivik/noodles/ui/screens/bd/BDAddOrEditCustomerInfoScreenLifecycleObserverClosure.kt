package com.elvivik.noodles.ui.screens.bd

/**
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
internal object BDAddOrEditCustomerInfoScreenLifecycleObserverClosure : () -> Unit {
    override fun invoke() = Unit
}
