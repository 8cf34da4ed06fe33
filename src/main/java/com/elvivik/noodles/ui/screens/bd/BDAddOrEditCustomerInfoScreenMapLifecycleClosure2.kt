package com.elvivik.noodles.ui.screens.bd

/**
 * A no-argument callback that performs no work and returns Unit.
 */
internal object BDAddOrEditCustomerInfoScreenMapLifecycleClosure2 : () -> Unit {
    override fun invoke() = Unit
}
