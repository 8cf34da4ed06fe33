/*
 * A lifecycle observer that reloads the small-shop info through the view model each time the owner
 * resumes, ignoring all other events.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

internal class SmallInfoScreenSmallScreenObserverClosure1x1(
    private val viewModel: SupplierSmallApplyViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_RESUME also arrives when the owner first resumes, so this runs then too, not only on
        // return.
        if (event == Lifecycle.Event.ON_RESUME){
            viewModel.getMyShopSmallInfo()//刷新数据
        }
    }

}
