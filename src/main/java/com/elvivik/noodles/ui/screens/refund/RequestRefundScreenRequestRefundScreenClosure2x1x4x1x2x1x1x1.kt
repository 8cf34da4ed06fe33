/*
 * Opens a full-screen preview of one image path by wrapping it as the only entry of a new media
 * list and handing that list to the picture selector's preview screen.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity

import com.elvivik.noodles.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

import java.util.ArrayList

internal class RequestRefundScreenRequestRefundScreenClosure2x1x4x1x2x1x1x1(
    private val image: String,
    private val mContext: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        val selectList = ArrayList<LocalMedia>()
        selectList.add(
            LocalMedia().apply {
                path = image
            }
        )
        // Preview starts at position 0, which is the single entry added above; images load through
        // the Coil engine and the default selector style is used.
        PictureSelector.create(mContext).openPreview()
            .setImageEngine(CoilEngine() as ImageEngine)
            .setSelectorUIStyle(PictureSelectorStyle())
            .startActivityPreview(0, false, selectList)
    }
}
