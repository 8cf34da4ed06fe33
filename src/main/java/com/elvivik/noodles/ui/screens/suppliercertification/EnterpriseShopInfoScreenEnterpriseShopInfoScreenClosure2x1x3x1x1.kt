/*
 * Stores each typed string as the shop name in the shared enterprise-info state by writing back a
 * copied entity.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x3x1x1(
    private val state: MutableState<MyShopEnterpriseInfoEntity>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // When shopInfo is null the safe call yields null, so the typed text is dropped.
        setEnterpriseShopInfoState(
            state,
            enterpriseShopInfoState(state).copy(
                shopInfo = enterpriseShopInfoState(state).shopInfo?.copy(
                    name = text,
                ),
            ),
        )
    }
}
