/*
 * Opens the image gallery from the given activity when invoked, then chains the pick through an
 * upload, a header update and a change to local state. The gallery callback passes the picked
 * media to uploadViewModel.uploadFiles. Its callback gives fileUrl to viewModel.updateHeader, and
 * that callback finally writes fileUrl into the shared userInfoEntity state. The state therefore
 * changes only after both steps call back.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.MainViewModel
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class SettingScreenSettingScreenClosure2x1x1x1(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: MainViewModel,
    private val userInfoEntity: MutableState<UserInfoEntity>
) : () -> Unit {
    // Picks a single image, uploads it and stores the returned url as the new avatar
    override fun invoke() = PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(CoilEngine())
        .setCompressEngine(ImageCompressEngine())
        .setSelectionMode(1)
        .setMaxSelectNum(1)
        .forResult(
            object : OnResultCallbackListener<LocalMedia> {
                // The result is passed on as given, even when it is null.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    uploadViewModel.uploadFiles(result) { fileUrl ->
                        viewModel.updateHeader(fileUrl) {
                            // copy keeps every other field, and assigning a new object to value is
                            // what notifies readers of the state.
                            userInfoEntity.value = userInfoEntity.value.copy(header = fileUrl)
                        }
                    }
                }

                // Cancelling leaves the avatar and the state unchanged.
                override fun onCancel() {
                }
            }
        )
}
