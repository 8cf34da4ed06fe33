/*
 * Opens a full-screen preview of one image given by its URL or path, by wrapping it in a single
 * LocalMedia for the picker's preview screen.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity

import com.elvivik.noodles.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

// Previews the picked image full screen
internal class PublishCircleScreenPublishCircleScreenClosure2x1x2x1x1x1(
    private val url: String,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // The preview is built fresh per call with a default style and the project's image engine.
        // The list holds only this image, so the preview opens at position 0.
        PictureSelector.create(activity).openPreview()
            .setImageEngine(CoilEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .startActivityPreview(0, false, arrayListOf(LocalMedia().apply { path = url }))
    }
}
