/*
 * Shows a refund's images as square, cropped thumbnails, and tapping one opens a full-screen
 * preview. Each thumbnail loads its path with Coil's AsyncImage. A click wraps that one path in a
 * LocalMedia and starts PictureSelector's preview on the given activity, using CoilEngine.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * 退款图片展示，点击预览大图
 */
internal class SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1x2x7(
    val refund: OrderRefundEntity?,
    val activity: AppCompatActivity
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // A null refund, a null imageList or an empty one draws nothing.
        if (!refund?.imageList.isNullOrEmpty()) {
            // Each path s gets its own square box with 5dp padding, so three images give three
            // thumbnails.
            refund?.imageList?.forEachIndexed { index, s ->
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(5.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // getOrNull(index) gives the same path as s, because both come from one pass
                    // over imageList.
                    AsyncImage(
                        model = refund.imageList?.getOrNull(index),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clickable {
                                // The preview list holds only the tapped image, so the viewer
                                // cannot page to the refund's other images.
                                val selectList: ArrayList<LocalMedia> =
                                    java.util.ArrayList<LocalMedia>()
                                val media = LocalMedia()
                                media.path = s
                                selectList.add(media)
                                // The preview starts at position 0, which is the single entry in
                                // selectList.
                                PictureSelector.create(activity)
                                    .openPreview()
                                    .setImageEngine(CoilEngine())
                                    .setSelectorUIStyle(PictureSelectorStyle())
                                    .startActivityPreview(0, false, selectList)
                            },
                        contentScale = ContentScale.Crop
                    )
                }
            }

        }
    }
}
