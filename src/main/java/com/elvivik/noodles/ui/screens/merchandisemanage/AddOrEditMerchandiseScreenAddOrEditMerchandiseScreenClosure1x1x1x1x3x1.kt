/*
 * Checks every spec and value name, builds SKU names from the specs' values, and rebuilds the SKU
 * list. It then sets typeStatus to 2. Any failed check shows a toast and returns before either
 * state is changed.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.SkuEntity
import com.luck.picture.lib.utils.ToastUtils
import java.util.UUID

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x3x1(
    private val shopItem: MutableState<ShopItemEntity>,
    private val typeStatus: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        shopItem.value.specList?.forEach {
            // return leaves invoke itself, because forEach is inline. The first missing spec name
            // stops all processing.
            if (it.name.isNullOrEmpty()) {
                ToastUtils.showToast(App.CONTEXT, "请填写规格名称")
                return
            }
            it.valList?.forEach {
                // An empty value name also stops everything, even when it belongs to a later spec.
                if (it.isEmpty()) {
                    ToastUtils.showToast(App.CONTEXT, "请填写子规格名称")
                    return
                }
            }
        }
        // One list of value names is collected per spec, in spec order. A spec with a null valList
        // contributes an empty list.
        val skuListTmp = mutableListOf<MutableList<String>>()
        shopItem.value.specList?.forEach {
            val tmp = mutableListOf<String>()
            it.valList?.forEach {
                tmp.add(it)
            }
            skuListTmp.add(tmp)
        }
        val strs = mutableListOf<String>()
        // 如果只有一种sku
        if (skuListTmp.size == 1) {
            skuListTmp.forEach {
                it.forEach {
                    strs.add(it)
                }
            }
        } else if (skuListTmp.isNotEmpty()) {
            // With several specs, res starts from the first spec's values and is passed through
            // connectStr with each following spec in order. When specList is null or empty, strs
            // stays empty and skuList is cleared.
            var res: List<String> = skuListTmp[0]
            for (i in 1 until skuListTmp.size) {
                res = connectStr(res, skuListTmp[i])
            }
            res.forEach {
                strs.add(it)
            }
        }

        val skuListRes = mutableListOf<SkuEntity>()
        strs.forEach {
            val item = SkuEntity()
            item.name = it
            // Every generated SKU gets weight 1.0, whether or not a matching old SKU exists.
            item.weight = 1.0
            // keep the stock and price of the first existing sku with the same name
            for (sku in shopItem.value.skuList ?: mutableListOf()) {
                if (sku.name == it) {
                    item.stock = sku.stock
                    item.salePrice = sku.salePrice
                    break
                }
            }
            skuListRes.add(item)
        }
        // The whole SKU list is replaced. Old SKUs whose names are no longer produced are dropped.
        shopItem.value = shopItem.value.copy(
            skuList = skuListRes,
            refresh = UUID.randomUUID().toString()
        )
        // typeStatus is set to 2 only after all checks have passed and the SKU list is stored.
        typeStatus.value = 2
    }
}
