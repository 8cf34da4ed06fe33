/*
 * Saves the door-head entity held in Compose state under a given customer id. It navigates with
 * popUpToBDExpandPunchList from the view model's completion callback.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BdDoorheadEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel

internal class BDAddOrEditDoorHeadScreenBDAddOrEditDoorHeadScreenClosure2x1x2(
    private val id: Long,
    private val viewModel: BDAddOrEditDoorHeadViewModel,
    private val doorHeadEntity: MutableState<BdDoorheadEntity>,
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        // The id is written in place before the call, so the entity passed on carries the customer
        // id.
        doorHeadEntity.value.bdCustomerId = id
        viewModel.addOrEditDoorHead(doorHeadEntity.value) {
            actions.popUpToBDExpandPunchList.invoke()
        }
    }
}
