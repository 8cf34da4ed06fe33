package com.elvivik.noodles.viewmodel

// Default no-op callback receiving the first category value
internal object ShopDetailViewModelGetShopCategoryListClosure : (Int) -> Unit {
    /**
     * Ignores the value when the caller passes no callback.
     */
    override fun invoke(value: Int) {
    }
}
