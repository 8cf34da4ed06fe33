/*
 * Returns a handler that flips the supplier visibility flag between true and false on each call.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

internal fun CertificationSelectScreenCertificationSelectScreenClosure2x1x2x1x1x1(supplierShow: MutableState<Boolean>): () -> Unit = {
    supplierShow.value = !supplierShow.value // 更新状态
}
