/*
 * Runs the dialog option at the given position for the customer held in the shared
 * AtomicReference, then hides the dialog. Position 0 adds a punch at the map's current location
 * through the view model, 1 opens bank card editing and 2 opens door-head editing.
 */
package com.elvivik.noodles.ui.screens.bd

import com.amap.api.maps.MapView
import com.elvivik.noodles.App
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.model.BdExpandPunchEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel
import com.luck.picture.lib.utils.ToastUtils
import com.vanpra.composematerialdialogs.MaterialDialogState
import java.util.concurrent.atomic.AtomicReference

internal class BDExpandPunchListScreenBDExpandPunchListScreenClosure4x1(
    private val expandPunchSelect: AtomicReference<BdCustomerInfoEntity?>,
    private val mapView: MapView,
    private val viewModel: BDExpandPunchListViewModel,
    private val actions: MainActions,
    private val dialogState: MaterialDialogState,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (position) {
            0 -> {
                val location = mapView.map.myLocation
                // With no known location, only a toast is shown and no punch is added.
                if (location == null) {
                    ToastUtils.showToast(App.CONTEXT, "定位失败")
                } else {
                    // The id falls back to 0L when null, but the reference itself must be set or
                    // !! throws.
                    viewModel.addBdExpandPunch(
                        BdExpandPunchEntity(
                            bdCustomerId = expandPunchSelect.get()!!.id ?: 0L,
                            lat = location.latitude,
                            lng = location.longitude,
                        )
                    )
                }
            }

            1 -> actions.gotoBDAddOrEditBankCardInfo.invoke(expandPunchSelect.get()!!.id ?: 0L)

            2 -> actions.gotoBDAddOrEditDoorHead.invoke(expandPunchSelect.get()!!.id ?: 0L)
        }
        // Runs for every position, including values outside 0 to 2, which do nothing else.
        dialogState.hide()
    }
}
