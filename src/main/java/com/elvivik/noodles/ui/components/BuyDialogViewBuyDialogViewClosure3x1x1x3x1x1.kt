package com.elvivik.noodles.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.SpecEntity

internal class BuyDialogViewBuyDialogViewClosure3x1x1x3x1x1(
    private val spec: SpecEntity,
    private val specIdList: MutableList<Int>,
    private val index: Int,
    private val salePrice: MutableState<Double>,
    private val shopItem: ShopItemEntity
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1289237087,
                    p2,
                    -1,
                    "com.elvivik.noodles.ui.components.BuyDialogView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BuyDialogView.kt:101)"
                )
            }
            val elements: Modifier = Modifier
            val valList: List<String> = spec.valList ?: mutableListOf()
            val valIdList: List<Int> = spec.valIdList ?: mutableListOf()
            ExchangeRadioGroupComponent(elements, valList, valIdList, { it: Int ->
                specIdList[index] = it
                salePrice.value = getSalePrice(shopItem.skuList, specIdList)
            }, p1, 582, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
