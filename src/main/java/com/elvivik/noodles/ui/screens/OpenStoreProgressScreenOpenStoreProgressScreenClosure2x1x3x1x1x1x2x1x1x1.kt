/*
 * Click handler that opens a full-screen preview of a detail entry's attachment files with
 * PictureSelector and Coil, starting at the tapped position. Each attachment path is wrapped in a
 * LocalMedia, and a null annexFileList gives an empty list.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity

import com.elvivik.noodles.model.DetailListEntity
import com.elvivik.noodles.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

internal class OpenStoreProgressScreenOpenStoreProgressScreenClosure2x1x3x1x1x1x2x1x1x1(
    private val detailListEntity: DetailListEntity,
    private val mContext: AppCompatActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val data = detailListEntity.annexFileList.orEmpty()
            .map {
                // Only path is set on each LocalMedia, and its other fields keep their defaults.
                LocalMedia().apply {
                    path = it
                }
            }.let { ArrayList(it) }

        // 预览附件图片
        PictureSelector.create(mContext)
            .openPreview()
            .setImageEngine(CoilEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .startActivityPreview(index, false, data)
    }
}
