/*
 * On each text change, copies the typed text into shopInfo.name in the shared state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity

/** 门店名称输入变化时更新 shopInfo 的 name 字段。 */
internal class PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x3x1x1(
    private val state: MutableState<MyShopPrivateInfoEntity>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // With a null shopInfo the typed name is dropped and the state still has no shop info.
        writeMyShopPrivateInfo(
            state,
            readMyShopPrivateInfo(state).copy(
                shopInfo = readMyShopPrivateInfo(state).shopInfo?.copy(
                    name = it,
                ),
            ),
        )
    }
}
