package com.elvivik.noodles.ui.screens.bd

/**
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
internal object BDAddOrEditCustomerInfoScreenLifecycleObserverClosure2 : () -> Unit {
    override fun invoke() = Unit
}
