/*
 * Default shop-info callback that accepts the entity and does nothing with it.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.MyShopInfoEntity

internal object MainViewModelGetMyShopInfoClosure : (MyShopInfoEntity) -> Unit {
    override fun invoke(entity: MyShopInfoEntity) {
        // Default no-op callback.
    }
}
