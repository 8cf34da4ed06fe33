package com.elvivik.noodles.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object CameraUtils {

    /**
     * 从相册选图（可拍照），最多 [maxNum] 张，压缩后回调
     */
    fun takePictures(context: Context, maxNum: Int, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(if (maxNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(maxNum)
            .forResult(listener)
    }
}
