/*
 * Switches the bottom sheet into add-category mode and opens it.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class MerchandiseManageScreenMerchandiseManageScreenClosure3x1x1x1(
	private val isAddCategory: MutableState<Boolean>,
	private val coroutineScope: CoroutineScope,
	private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : Function0<Unit> {
	override fun invoke() {
		isAddCategory.value = true
		// expand() is a suspending call, so it runs in the given scope; the flag is set first so
		// the sheet content is already in add mode when it opens.
		coroutineScope.launch {
			bottomSheetScaffoldState.bottomSheetState.expand()
		}
	}
}
