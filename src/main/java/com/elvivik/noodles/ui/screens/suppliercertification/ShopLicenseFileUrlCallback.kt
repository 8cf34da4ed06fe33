/*
 * Given an uploaded file's URL, asks SupplierPrivateApplyViewModel.initZTFile to resolve it into a
 * ZTFileEntity and supplies ShopLicenseFileInfoUpdater to write that entity into the shared state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel

/**
 * url回调
 */
internal class ShopLicenseFileUrlCallback(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfoState: MutableState<MyShopPrivateInfoEntity>
) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        // A new updater is made per URL; repeated calls overwrite the same two fields, so the
        // latest one wins.
        viewModel.initZTFile(
            fileUrl,
            ShopLicenseFileInfoUpdater(
                myShopPrivateInfoState = myShopPrivateInfoState
            )
        )
    }
}
