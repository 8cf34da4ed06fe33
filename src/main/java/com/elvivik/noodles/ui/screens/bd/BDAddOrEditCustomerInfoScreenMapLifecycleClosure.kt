package com.elvivik.noodles.ui.screens.bd

/**
 * A no-argument callback with an empty body that returns Unit.
 */
internal object BDAddOrEditCustomerInfoScreenMapLifecycleClosure : () -> Unit {
    override fun invoke() = Unit
}
