/*
 * A lifecycle observer that calls loadMyShopEnterpriseInfo on each ON_RESUME event and ignores all
 * other events.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

// 页面进入 RESUME 时刷新企业信息
internal class EnterpriseInfoScreenEnterpriseInfoScreenObserverClosure1x1(private val viewModel: SupplierEnterpriseApplyViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_RESUME fires each time the owner is resumed again, not only the first time, so the
        // load runs again on every resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.loadMyShopEnterpriseInfo()
        }
    }
}
