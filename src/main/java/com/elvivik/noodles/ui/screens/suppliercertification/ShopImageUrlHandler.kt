/*
 * Middle step of the shop image chain: passes an uploaded file's URL to initZTFile, along with a
 * ShopImageResultApplier bound to the same state that receives the ZTFileEntity result.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

class ShopImageUrlHandler(
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>
) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        viewModel.initZTFile(fileUrl, ShopImageResultApplier(myShopSmallInfoState))
    }
}
