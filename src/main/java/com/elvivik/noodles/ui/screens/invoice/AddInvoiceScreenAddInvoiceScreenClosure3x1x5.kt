/*
 * Builds and submits a buyer invoice application from the screen's current state. It reads the
 * selected header, address, invoice type and remark from their MutableState holders. The order ids
 * come fixed from construction. The request is handed to the view model only after both selections
 * pass their checks.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.model.RequestBuyerInvoiceApplyEntity
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class AddInvoiceScreenAddInvoiceScreenClosure3x1x5(
    private val orderIdList: List<Int>,
    private val viewModel: AddInvoiceViewModel,
    private val buyerInvoiceHeader: MutableState<BuyerInvoiceHeaderEntity>,
    private val address: MutableState<AddressEntity>,
    private val invoiceType: MutableState<Int>,
    private val remark: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The header is checked before the address, so if neither is set only the header prompt
        // toast appears. Returning here means no request is built.
        if (buyerInvoiceHeader.value.id.isNullOrZero()) {
            ToastUtils.showToast(App.CONTEXT, "请选择抬头")
            return
        }
        // This check is reached only once a header is selected. Like the header check, it stops
        // submission when isNullOrZero holds for the address id.
        if (address.value.id.isNullOrZero()) {
            ToastUtils.showToast(App.CONTEXT, "请选择地址")
            return
        }
        // The state values are read at invocation time, so the request captures the user's latest
        // choices rather than those present when the closure was created.
        val requestBuyerInvoiceApplyEntity = RequestBuyerInvoiceApplyEntity()
        requestBuyerInvoiceApplyEntity.userInvoiceId = buyerInvoiceHeader.value.id
        requestBuyerInvoiceApplyEntity.userAddressId = address.value.id
        requestBuyerInvoiceApplyEntity.type = invoiceType.value
        requestBuyerInvoiceApplyEntity.orderIdList = orderIdList
        requestBuyerInvoiceApplyEntity.remark = remark.value
        viewModel.buyerInvoiceApply(requestBuyerInvoiceApplyEntity)
    }
}
