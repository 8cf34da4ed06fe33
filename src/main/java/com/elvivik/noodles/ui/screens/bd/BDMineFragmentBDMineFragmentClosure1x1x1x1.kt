/*
 * Receives the media chosen in the picture selector and turns it into a new avatar: the selection,
 * passed on even when null, goes to uploadFiles, whose result is handed to updateHeader, and that
 * callback copies the new header into the shared user info state. Cancelling does nothing.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.viewmodel.MainViewModel
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class BDMineFragmentBDMineFragmentClosure1x1x1x1(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: MainViewModel,
    private val userInfoEntity: MutableState<UserInfoEntity>
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(ret: ArrayList<LocalMedia>?) {
        uploadViewModel.uploadFiles(ret) {
            viewModel.updateHeader(it) {
                userInfoEntity.value = userInfoEntity.value.copy(header = it)
            }
        }
    }

    override fun onCancel() {
        //取消
    }
}
