package com.elvivik.noodles.viewmodel

// Default no-op callback after a buyer cart item is added
internal object ShopDetailViewModelAddBuyerCartClosure : () -> Unit {
    /**
     * Does nothing, so callers that need no follow-up still pass a valid callback.
     */
    override fun invoke() {
    }
}
