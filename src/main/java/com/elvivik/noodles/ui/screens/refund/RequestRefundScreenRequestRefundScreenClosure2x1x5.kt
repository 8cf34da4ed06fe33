/*
 * Submit handler that checks the explanation, builds a RequestRefundOrderEntity from the form
 * states and sends it through RequestRefundViewModel.refundBuyerOrder. Type and reason are turned
 * from positions into option values here, so a position outside its list sends null for that
 * field.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elvivik.noodles.App
import com.elvivik.noodles.model.RefundItemListBean
import com.elvivik.noodles.model.RequestRefundOrderEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.refund.RequestRefundViewModel
import com.luck.picture.lib.utils.ToastUtils
import java.util.concurrent.atomic.AtomicReference

// Submit: the request explanation is required (its field says 必填); on success back past the type choice
internal class RequestRefundScreenRequestRefundScreenClosure2x1x5(
    private val imageList: AtomicReference<SnapshotStateList<String>?>,
    private val id: Int,
    private val viewModel: RequestRefundViewModel,
    private val typeOptionList: MutableState<SnapshotStateList<ValueEntity>>,
    private val typePosition: MutableState<Int>,
    private val reasonTypeOptionList: MutableState<SnapshotStateList<ValueEntity>>,
    private val reasonTypePosition: MutableState<Int>,
    private val refundItemList: MutableState<MutableList<RefundItemListBean>>,
    private val remark: MutableState<String>,
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only text counts as blank. The toast uses the application context, and
        // nothing is sent.
        if (remark.value.isBlank()) {
            ToastUtils.showToast(App.CONTEXT, "请填写申请说明")
            return
        }
        // imageList is read through the AtomicReference and copied with toList, so a null
        // reference sends null and later edits to the state list do not change this request.
        val entity = RequestRefundOrderEntity(
            imageList = imageList.get()?.toList(),
            orderId = id,
            reasonType = reasonTypeOptionList.value.getOrNull(reasonTypePosition.value)?.value,
            refundItemList = refundItemList.value,
            remark = remark.value,
            type = typeOptionList.value.getOrNull(typePosition.value)?.value,
        )
        // The view model gets a callback object bound to actions, so navigation after the request
        // is up to that callback.
        viewModel.refundBuyerOrder(entity, RequestRefundScreenRequestRefundScreenClosure2x1x5x1(actions))
    }
}
