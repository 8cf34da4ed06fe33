/*
 * Back-photo twin of InitZtFileHandler: passes the uploaded url to initZTFile with a
 * ZtFileUpdateHandlerAlt, so the result lands in the back-photo fields of the shared state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

internal class InitZtFileHandlerAlt(
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        viewModel.initZTFile(fileUrl, ZtFileUpdateHandlerAlt(myShopSmallInfo))
    }
}
