/*
 * Submit handler that passes getSupplierShopInfo a lambda. The lambda builds a print request for
 * order id from the checked lines and sends it with orderPrint.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.RequestOrderPrintEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.viewmodel.PrintViewModel

internal class PrintScreenPrintScreenClosure2x1x2x2(
    private val viewModel: PrintViewModel,
    private val id: Int,
    private val orderDetail: MutableState<OrderDetailEntity>,
) : () -> Unit {
    override fun invoke() {
        viewModel.getSupplierShopInfo {
            RequestOrderPrintEntity().apply {
                orderId = id
                skuList = mutableListOf<SkuListEntity>().apply {
                    // A null itemList leaves skuList empty. Items whose isChecked is null or false
                    // are skipped, and each checked item adds its skuId and current num.
                    orderDetail.value.itemList?.forEach {
                        if (it.isChecked == true)
                            add(SkuListEntity(skuId = it.skuId, num = it.num))
                    }
                }
            }.let {
                viewModel.orderPrint(it)
            }
        }
    }
}
